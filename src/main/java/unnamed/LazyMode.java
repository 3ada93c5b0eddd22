package unnamed;

// Thin hand-on to kotlin.LazyThreadSafetyMode (the enum is final, so its three constants are held here; real = the enum constant).
public final class LazyMode {
    public static final LazyMode SYNCHRONIZED = new LazyMode(kotlin.LazyThreadSafetyMode.SYNCHRONIZED);
    public static final LazyMode PUBLICATION = new LazyMode(kotlin.LazyThreadSafetyMode.PUBLICATION);
    public static final LazyMode NONE = new LazyMode(kotlin.LazyThreadSafetyMode.NONE);

    public final kotlin.LazyThreadSafetyMode real;

    private LazyMode(kotlin.LazyThreadSafetyMode real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.name();
    }
}
