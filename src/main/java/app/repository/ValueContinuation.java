/*
 * Keeps the resume state for ChatRepository.fetchValue: o saves the resumed value, sets the sign
 * bit of label and calls fetchValue again with this object.
 */
package app.repository;

import P1.l_2;

import V1.c_2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ValueContinuation extends c_2 {
    public int label;
    public Object result;
    public final ChatRepository owner;

    public ValueContinuation(ChatRepository chatRepository, c_2 completion) {
        super(completion);
        this.owner = chatRepository;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.fetchValue(null, null, null, this);
        // A suspended marker is returned as is; any other value is wrapped in l_2.
        return value == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? value : new l_2(value);
    }
}
