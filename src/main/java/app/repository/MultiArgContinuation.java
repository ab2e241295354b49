/*
 * Keeps the resume state for ChatRepository.submit. o saves the resumed value in value, sets the
 * sign bit of label so the call is treated as a resumption, and calls submit again with this
 * object.
 */
package app.repository;

import P1.l_2;

import V1.c_2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class MultiArgContinuation extends c_2 {
    public Object result;
    public ChatRepository repository;
    public int label;
    public Object value;
    public final ChatRepository owner;

    public MultiArgContinuation(ChatRepository chatRepository, c_2 completion) {
        super(completion);
        this.owner = chatRepository;
    }

    @Override
    public final Object o(Object object) {
        this.value = object;
        this.label |= Integer.MIN_VALUE;
        // The five null arguments carry nothing; only this object carries state.
        Object outcome = this.owner.submit(null, null, null, null, null, this);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : new l_2(outcome);
    }
}
