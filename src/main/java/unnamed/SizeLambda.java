package unnamed;

// Settings update of the terminal text size (kind 8), used when the size changes on the session screen.
public final class SizeLambda implements kotlin.jvm.functions.Function1 {
    public final int size;
    public final byte kind;

    public SizeLambda(int size, byte kind) {
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object settings) {
        return ((AppSettings) settings).with("fontSize", this.size);
    }
}
