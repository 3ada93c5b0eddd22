// A session waiting to be reconnected at dueAt (ms since the epoch).
package unnamed;

public final class PendingReconnect {
    public final SessionHost session;
    public volatile long dueAt;

    public PendingReconnect(SessionHost session, long dueAt) {
        this.session = session;
        this.dueAt = dueAt;
    }
}
