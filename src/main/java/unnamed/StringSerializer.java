package unnamed;

// Thin hand-on to kotlinx.serialization.internal.StringSerializer (the app's name StringSerializer; StringSerializer.INSTANCE is the one instance).
public final class StringSerializer extends SerializerAdapter {
    public static final StringSerializer INSTANCE = new StringSerializer();

    private StringSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
