// Library adapter: Kotlin's CharSequence.isBlank (M0).
package l2;

import kotlin.text.StringsKt;

public final class j_2 {
    public static boolean M0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
