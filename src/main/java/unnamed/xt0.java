package unnamed;

// Thin hand-on to kotlinx.serialization.internal.IntSerializer (the app's name xt0; xt0.a is the one instance).
public final class xt0 extends SerializerAdapter {
    public static final xt0 a = new xt0();

    private xt0() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
