// Library adapter: the Int step of Kotlin's generated hashCode.
package m;

public final class j_2 {
    public static int a(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
