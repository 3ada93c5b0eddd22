// One open session as the app sees it (see SessionHost for its members).
package unnamed;

public final class SessionRecord extends SessionHost {
    public SessionRecord(int id, ConnectionParams connection, String displayName) {
        super(id, connection, displayName);
    }
}
