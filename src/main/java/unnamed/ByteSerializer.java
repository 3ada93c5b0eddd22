/*
 * Writes and reads single bytes through ValueEncoder and ValueDecoder, described by a primitive
 * descriptor named "kotlin.Byte".
 */
package unnamed;

public final class ByteSerializer implements ValueSerializer {
    public static final ByteSerializer instance = new ByteSerializer();

    public static final PrimitiveDescriptor descriptor;

    @Override
    public final ElementDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Any Number is narrowed to a byte, so an Integer 300 is written as 44.
        byte data = ((Number) value).byteValue();
        encoder.encodeByte(data);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeByte();
    }

    static {
        descriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKinds.BYTE);
    }
}
