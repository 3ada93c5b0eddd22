package unnamed;

// Thin hand-on to kotlinx.serialization.internal.StringSerializer (the app's name ka2; ka2.a is the one instance).
public final class ka2 extends SerializerAdapter {
    public static final ka2 a = new ka2();

    private ka2() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
