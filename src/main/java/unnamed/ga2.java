/*
 * Gives CompositeEncoder's element writers short names. A serializer that got this from ea0.a
 * writes each element by its index in the descriptor. It then calls w with the same descriptor to
 * end the structure.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

// Thin hand-on to kotlinx.serialization.encoding.CompositeEncoder (R8 names v/u/o/s/w; x and r as in CompositeEncoder).
public class ga2 extends CompositeEncoder {
    public ga2(kotlinx.serialization.encoding.CompositeEncoder real) {
        super(real);
    }

    public final void v(SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    /**
     * The value goes through the given serializer as a nested element at index.
     */
    public final void u(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    public final void o(SerialDescriptor descriptor, int index, boolean value) {
        encodeBooleanElement(descriptor, index, value);
    }

    public final void s(SerialDescriptor descriptor, int index, long value) {
        encodeLongElement(descriptor, index, value);
    }

    /**
     * Call this only after the last element of the structure has been written.
     */
    public final void w(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
