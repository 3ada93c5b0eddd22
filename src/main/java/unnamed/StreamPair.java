// The input and output streams of a session's transport.
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public final class StreamPair {
    public final InputStream input;
    public final OutputStream writer;

    public StreamPair(InputStream input, OutputStream writer) {
        this.input = input;
        this.writer = writer;
    }
}
