/*
 * Holds process-wide shared state: a retry delay schedule in seconds, the reconnect cache, the
 * application context and a shared reconnect task.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

public abstract class AppRuntime {

    public static final long[] retryDelaysSeconds = {2, 5, 10, 30, 60};

    /** Session id to its PendingReconnect. */
    public static final LinkedHashMap cache = new LinkedHashMap<>();

    public static Context appContext;

    public static final ReconnectTask sharedDefaults = new ReconnectTask((byte) 2);
}
