// Library adapter: Kotlin's SuspendLambda under its short name; o is invokeSuspend.
package V1;

import coroutinesjvm.SuspendLambda;
import kotlin.coroutines.Continuation;

public abstract class i_2 extends SuspendLambda {
    protected i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object o(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }
}
