/*
 * Keeps the resume state for ChatRepository.load: o saves the resumed value, sets the sign bit of
 * label and calls load again with this object as its only argument.
 */
package app.repository;

import P1.l_2;

import V1.c_2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SimpleContinuation extends c_2 {
    public int label;
    public Object result;
    public Object value;
    public final ChatRepository owner;

    public SimpleContinuation(ChatRepository chatRepository, c_2 completion) {
        super(completion);
        this.owner = chatRepository;
    }

    @Override
    public final Object o(Object object) {
        this.value = object;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.load(this);
        // A suspended marker passes through unchanged.
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : new l_2(outcome);
    }
}
