// Library adapter: Kotlin's Function2, whose invoke is j here.
package c2;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2 {
    Object j(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return j(first, second);
    }
}
