/*
 * Wraps a real CompositeDecoder. Each short-named final method passes its arguments unchanged to
 * the matching decode call of the superclass. These cover reading the element index, string, int,
 * long, boolean and nested serializable elements, and ending the structure with p. Callers read
 * elements by the index that h returns, then call p once they are done.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

// Thin hand-on to kotlinx.serialization.encoding.CompositeDecoder (R8 names h/m/u/z/q/t/p).
public class av extends CompositeDecoder {
    public av(kotlinx.serialization.encoding.CompositeDecoder real) {
        super(real);
    }

    public final int h(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    public final String m(SerialDescriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    public final int u(SerialDescriptor descriptor, int index) {
        return decodeIntElement(descriptor, index);
    }

    public final long z(SerialDescriptor descriptor, int index) {
        return decodeLongElement(descriptor, index);
    }

    public final boolean q(SerialDescriptor descriptor, int index) {
        return decodeBooleanElement(descriptor, index);
    }

    /**
     * Both deserializer and previous are passed on unchanged, and previous may be null.
     */
    public final Object t(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    public final void p(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
