package unnamed;

// Click of the connection form's key button (kind 5): runs the action the editor handed in.
public final class ei implements jk0 {
    public final byte kind;
    public final Object action;

    public ei(Object action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object a() {
        if (this.action instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) this.action).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
