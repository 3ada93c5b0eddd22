package unnamed;

// Thin hand-on to kotlinx.serialization.internal.LongSerializer (the app's name LongSerializer; LongSerializer.INSTANCE is the one instance).
public final class LongSerializer extends SerializerAdapter {
    public static final LongSerializer INSTANCE = new LongSerializer();

    private LongSerializer() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
