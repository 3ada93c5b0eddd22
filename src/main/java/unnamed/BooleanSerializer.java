package unnamed;

// Thin hand-on to kotlinx.serialization.internal.BooleanSerializer (the app's name BooleanSerializer; BooleanSerializer.INSTANCE is the one instance).
public final class BooleanSerializer extends SerializerAdapter {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();

    private BooleanSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
