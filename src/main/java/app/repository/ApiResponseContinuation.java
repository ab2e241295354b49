/*
 * Keeps the resume state for ChatRepository.sendRequest: o saves the resumed value, sets the sign
 * bit of label (the Kotlin coroutine mark for a resumed call) and calls sendRequest again with
 * this object as its continuation.
 */
package app.repository;

import P1.l_2;

import V1.c_2;

import com.raldelor.app.data.model.ApiResponse;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ApiResponseContinuation extends c_2 {
    public int label;
    public ChatRepository repository;
    public Object result;
    public ApiResponse response;
    public Object value;
    public final ChatRepository owner;

    public ApiResponseContinuation(ChatRepository chatRepository, c_2 completion) {
        super(completion);
        this.owner = chatRepository;
    }

    @Override
    public final Object o(Object object) {
        this.value = object;
        this.label |= Integer.MIN_VALUE;
        // Only this object carries state here; the other arguments are null and false.
        Object outcome = this.owner.sendRequest(null, null, false, null, this);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : new l_2(outcome);
    }
}
