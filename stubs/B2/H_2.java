// Library adapter: kotlinx.serialization's Long serializer.
package B2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;

public final class H_2 {
    public static final KSerializer a = LongSerializer.INSTANCE;
}
