package unnamed;

// Back action of the "Extra keys" settings screen (kind 7): leaves the screen through the app navigator.
public final class ExtraKeysAction implements NoArgFunction {
    public final byte kind;
    public final LayoutSource source;

    public ExtraKeysAction(LayoutSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        this.source.back();
        return kotlin.Unit.INSTANCE;
    }
}
