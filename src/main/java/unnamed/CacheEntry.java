// An entry of AppRuntime.cache with a time stamp (ms): for a PendingReconnect, when it is due.
package unnamed;

public abstract class CacheEntry {
    public volatile long stamp;
}
