package unnamed;

// Route of the port forward editor (a new forward when forwardId is null) on a connection, pushed by the
// connection menu of SSH connections (AddItemAction's other kinds).
public final class ForwardEditorRoute extends Route {
    public ForwardEditorRoute(String forwardId, String connectionId) {
        super(Route.FORWARD_EDITOR, forwardId, connectionId);
    }
}
