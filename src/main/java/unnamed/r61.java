package unnamed;

// Thin hand-on to kotlinx.serialization.internal.LongSerializer (the app's name r61; r61.a is the one instance).
public final class r61 extends SerializerAdapter {
    public static final r61 a = new r61();

    private r61() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
