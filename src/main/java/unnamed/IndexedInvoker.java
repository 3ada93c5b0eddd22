package unnamed;

import kotlin.jvm.functions.Function1;

/** Settings update (kind 7): lock the app after this many minutes (-1: never). */
public final class IndexedInvoker implements Function1<Object, Object> {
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
