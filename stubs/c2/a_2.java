// Library adapter: Kotlin's Function0, whose invoke is b here.
package c2;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
