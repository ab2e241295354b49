// Library adapter: kotlinx.serialization's PluginGeneratedSerialDescriptor, m adding an element.
package B2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class Q_2 extends PluginGeneratedSerialDescriptor {
    public Q_2(String serialName, GeneratedSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public void m(String name, boolean optional) {
        addElement(name, optional);
    }
}
