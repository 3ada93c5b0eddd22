package unnamed;

// Route of a connection's remote files (SFTP browser, from the home folder when path is null), pushed by the
// connection menu of SSH and Mosh connections (AddItemAction kind 1).
public final class FilesRoute extends Route {
    public FilesRoute(String connectionId, String path) {
        super(Route.FILES, connectionId, null);
    }
}
