package unnamed;

import java.io.Closeable;

/** kotlin's closeFinally: closes, adding a close failure to cause as suppressed. */
public final class Closer {
    private Closer() {
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (cause != null) {
                cause.addSuppressed(closeError);
            }
        }
    }
}
