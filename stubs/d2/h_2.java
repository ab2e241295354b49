// Library adapter: the hash-code mixing steps of Kotlin's generated hashCode.
package d2;

public final class h_2 {
    public static int b(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int c(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
