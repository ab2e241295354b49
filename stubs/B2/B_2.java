// Library adapter: kotlinx.serialization's Int serializer.
package B2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class B_2 {
    public static final KSerializer a = IntSerializer.INSTANCE;
}
