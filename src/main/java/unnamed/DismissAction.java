package unnamed;

// Click action that clears a remembered selection (kinds 28, 29: the list's confirm dialogs).
public final class DismissAction implements jk0 {
    public final byte kind;
    public final dd1 state;

    public DismissAction(dd1 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        this.state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
