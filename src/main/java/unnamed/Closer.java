/*
 * Closes a resource after a block so that a close failure never hides the exception already
 * thrown.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** kotlin's closeFinally: closes, adding a close failure to cause as suppressed. */
public final class Closer {
    private Closer() {
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        // With no cause in flight, a close failure reaches the caller unchanged.
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
