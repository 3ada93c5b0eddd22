/*
 * Wraps a kotlinx KSerializer so it can go wherever the app's serializer interfaces are expected,
 * handing descriptor, serialize and deserialize straight to it. The of() factory keeps one
 * wrapping layer, and equality and hashing follow the wrapped serializer.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A real kotlinx.serialization.KSerializer under all the app's serializer names (KSerializer, ax0, ChildSerializer):
 * every call hands on to the real serializer.
 */
public class SerializerAdapter implements KSerializer, ax0, ChildSerializer {
    public final kotlinx.serialization.KSerializer<Object> real;

    @SuppressWarnings("unchecked")
    protected SerializerAdapter(kotlinx.serialization.KSerializer real) {
        this.real = real;
    }

    public static SerializerAdapter of(kotlinx.serialization.KSerializer real) {
        // Null comes back as null and an existing adapter comes back as it is, so wrapping an
        // adapter again never stacks a second layer.
        if (real == null || real instanceof SerializerAdapter)
            return (SerializerAdapter) real;
        return new SerializerAdapter(real);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        real.serialize(encoder, value);
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return real.deserialize(decoder);
    }

    @Override
    public void serialize(ea0 encoder, Object value) {
        // These overloads take the app's encoder and decoder types and unwrap their real field
        // before handing on.
        real.serialize(encoder.real, value);
    }

    @Override
    public Object deserialize(vz decoder) {
        return real.deserialize(decoder.real);
    }

    @Override
    public boolean equals(Object other) {
        // Another adapter matches when the serializers inside are equal; any other object is
        // compared with the wrapped serializer.
        return other instanceof SerializerAdapter ? real.equals(((SerializerAdapter) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        // Uses the wrapped serializer's hash, so adapters that are equal also hash alike.
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
