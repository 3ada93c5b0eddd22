package unnamed;

// Like FlagActions for other editor dialogs: kind 6 raises the snippet editor's confirm flag, the rest dismiss a dialog.
public final class DialogFlagActions implements jk0 {
    public final byte kind;
    public final dd1 flag;

    public DialogFlagActions(dd1 flag, byte kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object a() {
        this.flag.setValue(this.kind == 6 ? Boolean.TRUE : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
