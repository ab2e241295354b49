// Library adapter: Kotlin's Function3, whose invoke is h here.
package c2;

import kotlin.jvm.functions.Function3;

public interface f extends Function3 {
    Object h(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return h(first, second, third);
    }
}
