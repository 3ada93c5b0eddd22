package unnamed;

// Route of the port forward editor for a connection (AddItemAction kind 1): a new forward when forwardId is null.
public final class SecondItemAction extends Route {
    public SecondItemAction(String connectionId, String forwardId) {
        super(Route.FORWARD_EDITOR, forwardId, connectionId);
    }
}
