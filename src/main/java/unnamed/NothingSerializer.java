package unnamed;

/**
 * Serializer for kotlin.Nothing, a type with no values. Both serialize and deserialize throw d42
 * unconditionally, and getDescriptor returns the shared bg1.a descriptor.
 */
public final class NothingSerializer implements ax0 {
    public static final NothingSerializer INSTANCE = new NothingSerializer();
    public static final bg1 descriptor = bg1.a;

    @Override
    public final void serialize(ea0 encoder, Object value) {
        throw new d42("'kotlin.Nothing' cannot be serialized");
    }

    @Override
    public final Object deserialize(vz decoder) {
        throw new d42("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final y32 getDescriptor() {
        return descriptor;
    }
}
