// Where the registry may keep sessions across process restarts (unset: sessions live only in memory).
package unnamed;

public final class SessionStore {
}
