package unnamed;

// Route of a connection's editor, pushed by the connection menu's Edit (AddItemAction kind 0).
public final class FirstItemAction extends Route {
    public FirstItemAction(String connectionId) {
        super(Route.CONNECTION_EDITOR, connectionId, null);
    }
}
