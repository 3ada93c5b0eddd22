package unnamed;

// The connection menu's "Edit" (kind 21): closes the menu and runs the row's edit callback.
public final class CallbackAction implements SocketFactory {
    public final byte kind;
    public final SocketFactory callback;
    public final Source menuExpanded;

    public CallbackAction(SocketFactory callback, Source menuExpanded, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public final Object invoke() {
        this.menuExpanded.setValue(Boolean.FALSE);
        this.callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
