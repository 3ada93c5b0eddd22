// kotlin.io's closeFinally as R8 named it here: closes c, adding a close failure to the cause in flight.
package unnamed;

import java.io.Closeable;

public final class CloseOps {
    private CloseOps() {
    }

    public static void closeFinally(Closeable c, Throwable cause) {
        RuntimeHelpers.closeFinally(c, cause);
    }
}
