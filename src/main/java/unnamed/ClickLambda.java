package unnamed;

// The "Typing in N sessions" bar's button (kind 22): stops typing into several sessions at once.
public final class ClickLambda implements jk0 {
    public final byte kind;

    public ClickLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        SessionRegistry.typingSessions.setValue(java.util.Collections.emptySet());
        return kotlin.Unit.INSTANCE;
    }
}
