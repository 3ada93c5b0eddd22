package unnamed;

// Thin hand-on to kotlinx.serialization.internal.IntSerializer (the app's name IntSerializer; IntSerializer.INSTANCE is the one instance).
public final class IntSerializer extends SerializerAdapter {
    public static final IntSerializer INSTANCE = new IntSerializer();

    private IntSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
