package unnamed;

// Thin hand-on to kotlinx.serialization.internal.BooleanSerializer (the app's name wk; wk.a is the one instance).
public final class wk extends SerializerAdapter {
    public static final wk a = new wk();

    private wk() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
