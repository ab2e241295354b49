// Library adapter: a boxed kotlin.Result value, either the value or the failure that createFailure made.
package P1;

import kotlin.ResultKt;

public final class l_2 {
    public final Object value;

    public l_2(Object value) {
        this.value = value;
    }

    /** The value, or the failure's exception thrown. */
    public Object getOrThrow() {
        ResultKt.throwOnFailure(value);
        return value;
    }
}
