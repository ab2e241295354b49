// Library adapter: kotlinx.serialization's Boolean serializer.
package B2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

public final class f {
    public static final KSerializer a = BooleanSerializer.INSTANCE;
}
