// Library adapter: the short name for kotlinx.serialization's GeneratedSerializer.
package B2;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface w_2 extends GeneratedSerializer {
}
