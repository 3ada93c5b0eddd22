package unnamed;

// Show/Hide of a password field (kind 11): flips the visibility flag.
public final class pa implements jk0 {
    public final byte kind;
    public final dd1 visible;

    public pa(dd1 visible, byte kind) {
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public final Object a() {
        this.visible.setValue(!Boolean.TRUE.equals(this.visible.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
