// Connections opened in the background by id (DispatchTask kind 3): the open ones and the last error per id, as
// copy-on-write maps.
package unnamed;

import java.util.Collections;

public final class ConnectionPool {
    public final Store sessions = Store.create(Collections.emptyMap());
    public final Store errors = Store.create(Collections.emptyMap());
}
