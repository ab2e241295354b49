// Library adapter: the hash-code mixing steps of Kotlin's generated hashCode; j is the Compose stand-in's
// composite-key setter (no node tree is kept).
package d2;

public final class h_2 {
    public static int b(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int c(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static void j(int key, N.p_2 composer, int value, x0.h_2 setter) {
    }
}
