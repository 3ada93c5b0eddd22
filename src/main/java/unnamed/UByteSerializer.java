/*
 * Serializes UnsignedByte as an inline value. The encoder and decoder are narrowed by an inline
 * descriptor built over ByteSerializer under the name "kotlin.UByte", and the raw byte passes
 * through unchanged in both directions.
 */
package unnamed;

public final class UByteSerializer implements ValueSerializer {
    public static final UByteSerializer instance = new UByteSerializer();

    public static final InlineDescriptor descriptor;

    @Override
    public final ElementDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        byte data = ((UnsignedByte) value).value;
        encoder.encodeInline(descriptor).encodeByte(data);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        byte data = decoder.decodeInline(descriptor).decodeByte();
        UnsignedByte result = new UnsignedByte(data);
        return result;
    }

    static {
        descriptor = InlineDescriptors.create(ByteSerializer.instance, "kotlin.UByte");
    }
}
