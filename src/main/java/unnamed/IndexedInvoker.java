package unnamed;

/** Settings update (kind 7): lock the app after this many minutes (-1: never). */
public final class IndexedInvoker implements Fn1 {
    public final int value;
    public final byte kind;

    public IndexedInvoker(int value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return ((AppSettings) arg).with("lockAfter", value);
    }
}
