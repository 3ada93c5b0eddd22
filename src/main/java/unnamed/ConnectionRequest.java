// A background connection to open under id (DispatchTask kind 3).
package unnamed;

public final class ConnectionRequest {
    public final String id;
    public final ConnectionKind kind;
    public final String host;
    public final int port;
    public final String user;
    public final int timeout;

    public ConnectionRequest(String id, ConnectionKind kind, String host, int port, String user, int timeout) {
        this.id = id;
        this.kind = kind;
        this.host = host;
        this.port = port;
        this.user = user;
        this.timeout = timeout;
    }
}
