// Library adapter: Kotlin's Closeable.closeFinally (w), used by use { }.
package f2;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class a_2 {
    public static void w(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
