// Library adapter: Kotlin's Function1 under its short name.
package c2;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1 {
}
