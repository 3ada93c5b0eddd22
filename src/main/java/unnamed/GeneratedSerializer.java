package unnamed;

/**
 * kotlinx.serialization.internal.GeneratedSerializer as the hand-kept $$serializer classes implement it: they write
 * deserialize(Decoder) / serialize(Encoder, value) against the app's wrappers; the real ones (and ax0's) hand on to them,
 * so every such serializer is also a KSerializer and an ax0.
 */
public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer<Object>, KSerializer, ax0 {
    Object deserialize(Decoder decoder);

    void serialize(Encoder encoder, Object value);

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize(Decoder.of(decoder));
    }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize(Encoder.of(encoder), value);
    }

    @Override
    default Object deserialize(vz decoder) {
        return deserialize((Decoder) decoder);
    }

    @Override
    default void serialize(ea0 encoder, Object value) {
        serialize((Encoder) encoder, value);
    }
}
