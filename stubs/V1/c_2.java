// Library adapter: Kotlin's ContinuationImpl, the continuation of a suspend function; o is invokeSuspend.
package V1;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    protected c_2(c_2 completion) {
        super(completion);
    }

    public abstract Object o(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }
}
