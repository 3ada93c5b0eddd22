// What mosh-server answered: the UDP port and the session key.
package unnamed;

public final class MoshServerInfo {
    public final int port;
    public final String key;

    public MoshServerInfo(int port, String key) {
        this.port = port;
        this.key = key;
    }
}
