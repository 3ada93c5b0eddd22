package unnamed;

/**
 * Each call to a builds a new jr. Kind 0 seeds it from km2.f applied to a fixed constant, and any
 * other kind uses jr.b. The two shared instances cover both kinds.
 */
public final class ValueProvider implements jk0 {
    public static final ValueProvider fixedSeed = new ValueProvider((byte) 0);
    public static final ValueProvider defaultValue = new ValueProvider((byte) 1);
    public final byte kind;

    public ValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        long seed;
        switch (this.kind) {
            case 0:
                seed = km2.f(1308617531);
                return new jr(seed);
            default:
                seed = jr.b;
                return new jr(seed);
        }
    }
}
