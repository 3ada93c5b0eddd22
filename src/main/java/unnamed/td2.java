// Telnet data output: the bytes typed into the session, with each 0xFF data byte doubled (IAC IAC).
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Both write overloads end here, so every byte sent through this stream, including single bytes,
 * gets the 0xFF doubling and the lock.
 */
public final class td2 extends OutputStream {
    public final TelnetConnection connection;

    public td2(TelnetConnection connection) {
        this.connection = connection;
    }

    @Override
    public void write(int b) throws IOException {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        int extra = 0;
        // The first pass counts 0xFF bytes to size the buffer exactly. For example, bytes {0x41,
        // 0xFF, 0x42} with len 3 give extra 1 and a 4-byte output {0x41, 0xFF, 0xFF, 0x42}.
        for (int i = off; i < off + len; i++) if (b[i] == (byte) 0xff) extra++;
        byte[] out = new byte[len + extra];
        int n = 0;
        for (int i = off; i < off + len; i++) {
            out[n++] = b[i];
            if (b[i] == (byte) 0xff) out[n++] = (byte) 0xff;
        }
        // Holding writeLock sends the whole escaped chunk to connection.output as one piece for
        // writers that lock the same object.
        synchronized (connection.writeLock) {
            connection.output.write(out);
        }
    }

    @Override
    public void flush() throws IOException {
        synchronized (connection.writeLock) {
            connection.output.flush();
        }
    }
}
