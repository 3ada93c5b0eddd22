package unnamed;

// Route of a connection's editor, pushed by the connection menu's Edit (AddItemAction kind 0).
public final class ConnectionEditorRoute extends Route {
    public ConnectionEditorRoute(String connectionId) {
        super(Route.CONNECTION_EDITOR, connectionId, null);
    }
}
