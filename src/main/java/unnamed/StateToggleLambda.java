package unnamed;

/**
 * Session screen actions over one state: kinds 8 (system back: ask before leaving), 18 (snippets
 * button) and 19 (menu button) open their dialog or menu, kind 16 (title tap) toggles the session
 * menu, kinds 9, 10, 12, 13, 15 and 17 close theirs, kinds 11 and 14 clear a value (the pending
 * snippet, the link list).
 */
public final class StateToggleLambda implements jk0 {
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public StateToggleLambda(Object state, byte kind) {
        this.state = (androidx.compose.runtime.MutableState) state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 8:
            case 18:
            case 19:
                this.state.setValue(Boolean.TRUE);
                break;
            case 16:
                this.state.setValue(!(Boolean) this.state.getValue());
                break;
            case 11:
            case 14:
                this.state.setValue(null);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
