// Library adapter: the Long and Boolean steps of Kotlin's generated hashCode.
package kotlinjvm;

public final class HashCodes {
    public static int mixLong(int hash, int factor, long value) {
        return d2.h_2.b(hash, factor, value);
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return d2.h_2.c(hash, factor, value);
    }
}
