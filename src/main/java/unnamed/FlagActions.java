package unnamed;

// Click actions on an editor's dialog flags: the Delete buttons raise the confirm flag, the dialogs' dismissals lower theirs.
public final class FlagActions implements jk0 {
    public final byte kind;
    public final dd1 flag;

    public FlagActions(dd1 flag, byte kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 21:
            case 23:
            case 25:
            case 29:
                this.flag.setValue(Boolean.TRUE);
                break;
            default:
                this.flag.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
