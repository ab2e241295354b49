/*
 * Converts PersistedCookie to and from any kotlinx.serialization format, using a descriptor with
 * eight required elements in a fixed order. serialize writes every field by index 0 to 7.
 * deserialize accepts the elements in whatever order the decoder reports them and sets one bit per
 * element it reads. It leaves the completeness check to PersistedCookie's nine-argument
 * constructor. Element indices, the descriptor order, childSerializers and both switch and write
 * order must stay aligned; changing one without the others would misplace fields.
 */
package app.remote;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class PersistedCookieSerializer implements GeneratedSerializer {
    public static final PersistedCookieSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    
    static {
        INSTANCE = new PersistedCookieSerializer();
        // The serial name is separate from the Java package here; 8 is the element count and must
        // equal the addElement calls below.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.raldelor.app.data.api.PersistedCookie", PersistedCookieSerializer.INSTANCE, 8);
        // false marks each element as required, so the descriptor treats none of them as optional.
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("value", false);
        generatedDescriptor.addElement("domain", false);
        generatedDescriptor.addElement("path", false);
        generatedDescriptor.addElement("expiresAt", false);
        generatedDescriptor.addElement("httpOnly", false);
        generatedDescriptor.addElement("hostOnly", false);
        generatedDescriptor.addElement("secure", false);
        descriptor = generatedDescriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // Indices 0–3 are strings, 4 is a long and 5–7 are booleans, matching the descriptor.
        final StringSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[] { string, string, string, string, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = PersistedCookieSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        String name = null;
        // Bit mask of the elements that were read.
        int seen = 0;
        long expiresAt = 0L;
        boolean httpOnly = false;
        boolean hostOnly = false;
        boolean secure = false;
        // The loop runs until decodeElementIndex reports -1, which marks the end of the structure.
        int reading = 1;
        String value = null;
        String domain = null;
        String path = null;
        while (reading != 0) {
            // Any index outside -1..7, such as a name the descriptor lacks, reaches the default
            // case and throws UnknownFieldException.
            final int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                default: {
                    throw new UnknownFieldException(index);
                }
                case 7: {
                    secure = composite.decodeBooleanElement(descriptor, 7);
                    // Each case sets bit 1 << index; reading only name and secure, for example,
                    // leaves seen = 0x81.
                    seen |= 0x80;
                    break;
                }
                case 6: {
                    hostOnly = composite.decodeBooleanElement(descriptor, 6);
                    seen |= 0x40;
                    break;
                }
                case 5: {
                    httpOnly = composite.decodeBooleanElement(descriptor, 5);
                    seen |= 0x20;
                    break;
                }
                case 4: {
                    expiresAt = composite.decodeLongElement(descriptor, 4);
                    seen |= 0x10;
                    break;
                }
                case 3: {
                    path = composite.decodeStringElement(descriptor, 3);
                    seen |= 0x8;
                    break;
                }
                case 2: {
                    domain = composite.decodeStringElement(descriptor, 2);
                    seen |= 0x4;
                    break;
                }
                case 1: {
                    value = composite.decodeStringElement(descriptor, 1);
                    seen |= 0x2;
                    break;
                }
                case 0: {
                    name = composite.decodeStringElement(descriptor, 0);
                    seen |= 0x1;
                    break;
                }
                case -1: {
                    reading = 0;
                    break;
                }
            }
        }
        // Closes the structure only after every element has been consumed.
        composite.endStructure(descriptor);
        // Fields not read stay null or zero here, but the constructor throws before storing them
        // unless seen has all eight bits.
        return new PersistedCookie(seen, name, value, domain, path, expiresAt, httpOnly, hostOnly, secure);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return PersistedCookieSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, Object value) {
        final PersistedCookie persistedCookie = (PersistedCookie)value;
        final SerialDescriptor descriptor = PersistedCookieSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Write order and indices match the descriptor so any reader sees the same element layout.
        composite.encodeStringElement(descriptor, 0, persistedCookie.name);
        composite.encodeStringElement(descriptor, 1, persistedCookie.value);
        composite.encodeStringElement(descriptor, 2, persistedCookie.domain);
        composite.encodeStringElement(descriptor, 3, persistedCookie.path);
        composite.encodeLongElement(descriptor, 4, persistedCookie.expiresAt);
        composite.encodeBooleanElement(descriptor, 5, persistedCookie.httpOnly);
        composite.encodeBooleanElement(descriptor, 6, persistedCookie.hostOnly);
        composite.encodeBooleanElement(descriptor, 7, persistedCookie.secure);
        composite.endStructure(descriptor);
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        // PersistedCookie has no type parameters, so the list is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
