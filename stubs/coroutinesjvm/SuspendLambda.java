// Library adapter: a Kotlin suspend lambda (as kotlin.coroutines.jvm.internal.SuspendLambda, which is
// generic over Function and so cannot sit beside a raw Function2), whose create is called m here.
package coroutinesjvm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase, SuspendFunction {
    private final int arity;

    protected SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public abstract Continuation m(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return m(completion, value);
    }
}
