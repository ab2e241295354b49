// Library adapter: the short name for kotlinx.serialization's CompositeEncoder, handing each call on.
package D2;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class v_2 {
    private final CompositeEncoder encoder;

    public v_2(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    /** Whether the format writes values equal to their defaults. */
    public boolean y(SerialDescriptor descriptor) {
        // Always passes index 0. kotlinx.serialization's Json answers from its encodeDefaults
        // setting alone, so the index does not change its result.
        return encoder.shouldEncodeElementDefault(descriptor, 0);
    }

    public void p(SerialDescriptor descriptor, int index, boolean value) {
        encoder.encodeBooleanElement(descriptor, index, value);
    }

    public void s(int index, int value, SerialDescriptor descriptor) {
        encoder.encodeIntElement(descriptor, index, value);
    }

    public void t(SerialDescriptor descriptor, int index, long value) {
        encoder.encodeLongElement(descriptor, index, value);
    }

    public void w(SerialDescriptor descriptor, int index, String value) {
        encoder.encodeStringElement(descriptor, index, value);
    }

    public void u(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encoder.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public void x(SerialDescriptor descriptor) {
        encoder.endStructure(descriptor);
    }
}
