package unnamed;

// Route of the connection editor (AddItemAction's other kinds): first is unused, second the connection's id.
public final class ThirdItemAction extends Route {
    public ThirdItemAction(String unused, String connectionId) {
        super(Route.CONNECTION_EDITOR, connectionId, null);
    }
}
