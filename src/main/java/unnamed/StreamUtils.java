// The charset and Backspace wrappers under the names ConnectionSession uses (see StreamWrappers).
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

/**
 * A static-only holder; both methods forward their arguments unchanged to StreamWrappers, so the
 * charset fallback and the Backspace mapping rules live there.
 */
public final class StreamUtils {
    /**
     * This is the shared immutable list from Collections.emptyList, so any add or remove on it
     * throws UnsupportedOperationException.
     */
    public static final List emptyList = Collections.emptyList();

    private StreamUtils() {
    }

    public static OutputStream wrapWriter(OutputStream out, String charset, BackspaceMode backspace) {
        return StreamWrappers.wrapOutput(out, charset, backspace);
    }

    public static InputStream wrapReader(InputStream in, String charset) {
        return StreamWrappers.wrapInput(in, charset);
    }
}
