package unnamed;

// A long press on the Ctrl (kind 0) or Alt (kind 1) extra key: locks or unlocks that modifier.
public final class ModifierToggleLambda implements jk0 {
    public final SelectionState sel;
    public final byte kind;

    public ModifierToggleLambda(SelectionState sel, byte kind) {
        this.sel = sel;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (this.kind == 0) {
            this.sel.lockFirst();
        } else {
            this.sel.lockSecond();
        }
        return kotlin.Unit.INSTANCE;
    }
}
