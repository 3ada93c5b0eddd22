package unnamed;

/**
 * kotlinx.serialization.KSerializer (R8 name): implementers write serialize(ea0, value) / deserialize(vz) against the
 * app's encoder/decoder wrappers; the real serialize/deserialize hand on to them.
 */
public interface ax0 extends ValueSerializer {
    void serialize(ea0 encoder, Object value);

    Object deserialize(vz decoder);

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize(ea0.of(encoder), value);
    }

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize(vz.of(decoder));
    }

    static ax0 of(kotlinx.serialization.KSerializer real) {
        return SerializerAdapter.of(real);
    }
}
