/*
 * Reads bytes from a telnet connection's input and sends every byte 255 to processInput, which
 * decides whether a single 0xFF data byte is passed on. Both read methods block until they produce
 * at least one byte or the stream ends.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class UnstuffingInputStream extends InputStream {
    public final TelnetConnection source;
    
    public UnstuffingInputStream(final TelnetConnection source) {
        this.source = source;
    }
    
    @Override
    public final int read(final byte[] b, final int off, final int len) throws IOException {
        final InputStream input = this.source.input;
        int n = 0;
        // Loops while nothing has been produced, so a 255 that processInput does not keep leaves n
        // at 0 and reading continues.
        readLoop:
        while (n == 0) {
            final int read = input.read();
            if (read < 0) {
                return -1;
            }
            if (read != 255) {
                b[off + n] = (byte)read;
                ++n;
                // After the first byte it reads only what available reports, so it never blocks
                // once it holds data. A 255 or the end of the stream ends the batch, and the bytes
                // gathered so far are returned.
                while (n < len && input.available() > 0) {
                    final int next = input.read();
                    if (next < 0) {
                        continue readLoop;
                    }
                    if (next == 255) {
                        // A 0xFF byte goes to the connection, which tells whether it is kept as data
                        if (this.source.processInput()) {
                            b[off + n] = -1;
                            ++n;
                        }
                        continue readLoop;
                    }
                    b[off + n] = (byte)next;
                    ++n;
                }
            }
            else if (this.source.processInput()) {
                b[off + n] = -1;
                ++n;
            }
        }
        return n;
    }
    
    @Override
    public final int read() throws IOException {
        final byte[] b = new byte[1];
        int n;
        do {
            n = this.read(b, 0, 1);
            if (n < 0) {
                return -1;
            }
        } while (n != 1);
        // Masks to 0..255 so a 0xFF byte reads as 255 rather than -1, which would mean end of
        // stream.
        return b[0] & 0xFF;
    }
}
