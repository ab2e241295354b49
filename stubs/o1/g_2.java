// Library adapter: kotlinx.serialization's nullable wrapper for a serializer.
package o1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class g_2 {
    public static KSerializer h(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
