package unnamed;

// Route of a connection's remote files (SFTP browser), pushed by the connection menu (AddItemAction kind 0).
public final class FirstItemAction extends Route {
    public FirstItemAction(String connectionId) {
        super(Route.FILES, connectionId, null);
    }
}
