/*
 * Forwards element decoding to a kotlinx.serialization CompositeDecoder held in real. It serves
 * deserializers that loop on decodeElementIndex until it returns -1, read each element by its
 * index, then call endStructure. The three-argument nullable readers (decodeNullableStringElement,
 * x and the overload without a deserializer) all decode a nullable String with StringSerializer
 * and pass previous through.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

// Thin hand-on to kotlinx.serialization.encoding.CompositeDecoder under the member names of the hand-kept $$serializers.
@SuppressWarnings({"unchecked", "rawtypes"})
public class CompositeDecoder {
    // The decoder every call goes to; this class keeps no other state.
    public final kotlinx.serialization.encoding.CompositeDecoder real;

    public CompositeDecoder(kotlinx.serialization.encoding.CompositeDecoder real) {
        this.real = real;
    }

    // -1 (DECODE_DONE) when the structure has no more elements
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        // Any other value is an element index of descriptor, except that the library can also
        // return UNKNOWN_NAME (-3).
        return real.decodeElementIndex(descriptor);
    }

    public final String decodeStringElement(SerialDescriptor descriptor, int index) {
        return real.decodeStringElement(descriptor, index);
    }

    public final int decodeIntElement(SerialDescriptor descriptor, int index) {
        return real.decodeIntElement(descriptor, index);
    }

    public final long decodeLongElement(SerialDescriptor descriptor, int index) {
        return real.decodeLongElement(descriptor, index);
    }

    public final boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return real.decodeBooleanElement(descriptor, index);
    }

    // previous is the element's earlier value, which the library may merge with; pass null when
    // there is none.
    public final Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return real.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    public final Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return real.decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    // a String? element: decodeNullableSerializableElement with StringSerializer
    public final Object decodeNullableStringElement(SerialDescriptor descriptor, int index, Object previous) {
        return real.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, previous);
    }

    // Makes the same call as decodeNullableStringElement.
    public final Object x(SerialDescriptor descriptor, int index, Object previous) {
        return real.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, previous);
    }

    // Closes the structure the caller's beginStructure opened; call it once, after the element
    // loop ends.
    public final void endStructure(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }

    /** decodeNullableSerializableElement with R8's dropped serializer: a String? element (SyncTargetSerializer). */
    public final Object decodeNullableSerializableElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, Object previous) {
        return real.decodeNullableSerializableElement(descriptor, index, (kotlinx.serialization.DeserializationStrategy) kotlinx.serialization.internal.StringSerializer.INSTANCE, previous);
    }
}
