/*
 * Forwards element encoding to a kotlinx.serialization CompositeEncoder held in real, for
 * serializers that write each element by descriptor and index and finish with endStructure.
 * Several methods alias one call. x, shouldEncodeDefaults and the one-argument
 * shouldEncodeElementDefault all ask about element 0. encodeIntAt and r take (index, value,
 * descriptor). encodeNullableStringElement, t and the three-argument
 * encodeNullableSerializableElement all write a nullable String with StringSerializer.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Thin hand-on to kotlinx.serialization.encoding.CompositeEncoder under the member names of the hand-kept $$serializers.
 * x / shouldEncodeDefaults / shouldEncodeElementDefault(descriptor) lost their index to R8: the JSON encoder's answer
 * (encodeDefaults) does not depend on it, so element 0 is asked.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class CompositeEncoder {
    // The encoder every call goes to; each method is a single forwarded call with no state of its
    // own.
    public final kotlinx.serialization.encoding.CompositeEncoder real;

    public CompositeEncoder(kotlinx.serialization.encoding.CompositeEncoder real) {
        this.real = real;
    }

    // When this is false, a caller can leave out a property that still holds its default value.
    public final boolean x(SerialDescriptor descriptor) {
        return real.shouldEncodeElementDefault(descriptor, 0);
    }

    public final boolean shouldEncodeDefaults(SerialDescriptor descriptor) {
        return real.shouldEncodeElementDefault(descriptor, 0);
    }

    public final boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return real.shouldEncodeElementDefault(descriptor, 0);
    }

    public final void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        real.encodeStringElement(descriptor, index, value);
    }

    public final void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        real.encodeIntElement(descriptor, index, value);
    }

    // encodeIntElement with R8's argument order (index, value, descriptor)
    public final void encodeIntAt(int index, int value, SerialDescriptor descriptor) {
        // Example: encodeIntAt(2, 9600, d) is forwarded as encodeIntElement(d, 2, 9600).
        real.encodeIntElement(descriptor, index, value);
    }

    public final void r(int index, int value, SerialDescriptor descriptor) {
        real.encodeIntElement(descriptor, index, value);
    }

    public final void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        real.encodeLongElement(descriptor, index, value);
    }

    public final void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        real.encodeBooleanElement(descriptor, index, value);
    }

    public final void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        real.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public final void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        real.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    // a String? element: encodeNullableSerializableElement with StringSerializer
    public final void encodeNullableStringElement(SerialDescriptor descriptor, int index, Object value) {
        // value may be null; the library then writes a null for the element instead of calling the
        // serializer.
        real.encodeNullableSerializableElement(descriptor, index, (SerializationStrategy) StringSerializer.INSTANCE, value);
    }

    public final void t(SerialDescriptor descriptor, int index, Object value) {
        real.encodeNullableSerializableElement(descriptor, index, (SerializationStrategy) StringSerializer.INSTANCE, value);
    }

    public final void endStructure(SerialDescriptor descriptor) {
        // Closes the structure the caller's beginStructure opened; call it once, after the last
        // element.
        real.endStructure(descriptor);
    }

    /** encodeNullableSerializableElement with R8's dropped serializer: a String? element (SyncTargetSerializer). */
    public final void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, Object value) {
        real.encodeNullableSerializableElement(descriptor, index, (SerializationStrategy) StringSerializer.INSTANCE, value);
    }
}
