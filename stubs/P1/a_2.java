// Library adapter: kotlin.ResultKt's throwOnFailure (e) and createFailure (b).
package P1;

import kotlin.ResultKt;

public final class a_2 {
    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object b(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
