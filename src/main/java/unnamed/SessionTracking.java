// Records that a session's connection was used (the connection list's recent order).
package unnamed;

public final class SessionTracking {
    public static final SessionTracking tracker = new SessionTracking();

    private SessionTracking() {
    }

    public void markUsed(int sessionId, ConnectionParams connection, Vault vault) {
        EventBus.instance.post(new ConnectionAction(connection, (byte) 4));
    }
}
