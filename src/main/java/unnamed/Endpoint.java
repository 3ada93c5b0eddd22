// Where a "Connect to user@host[:port]" prompt points.
package unnamed;

public final class Endpoint {
    public final String host;
    public final int port;
    public final String user;

    public Endpoint(String host, int port, String user) {
        this.host = host;
        this.port = port;
        this.user = user == null ? "" : user;
    }
}
