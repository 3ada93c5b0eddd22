package unnamed;

// The connection editor's confirmed Delete (kind 0): the vault keeps a tombstone (ScopeEvent kind 3), then the editor closes.
public final class DeleteConnectionAction implements jk0 {
    public final byte kind;
    public final LayoutSource navigator;
    public final ConnectionParams connection;

    public DeleteConnectionAction(LayoutSource navigator, ConnectionParams connection, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.connection = connection;
    }

    @Override
    public final Object a() {
        EventBus.instance.post(new ScopeEvent(this.connection, (byte) 3));
        this.navigator.back();
        return kotlin.Unit.INSTANCE;
    }
}
