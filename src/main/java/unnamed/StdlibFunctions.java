package unnamed;

import java.io.Closeable;

// Thin hand-on to kotlin.io.CloseableKt.
public final class StdlibFunctions {
    private StdlibFunctions() {
    }

    // Closes after a use {} block; a close failure is added as suppressed to the block's failure.
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
