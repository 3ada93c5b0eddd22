// A session waiting to be reconnected at stamp (ms since the epoch).
package unnamed;

public final class PendingReconnect extends CacheEntry {
    public final SessionHost session;

    public PendingReconnect(SessionHost session, long dueAt) {
        this.session = session;
        this.stamp = dueAt;
    }
}
