package unnamed;

/**
 * kotlinx.serialization.KSerializer under the name the hand-kept $$serializer classes use. Every value is a real
 * KSerializer; a real one from library code is made one with KSerializer.of(real) (a SerializerAdapter, which is also
 * an ax0 and a ChildSerializer).
 */
public interface KSerializer extends ValueSerializer {
    static KSerializer of(kotlinx.serialization.KSerializer real) {
        return SerializerAdapter.of(real);
    }
}
