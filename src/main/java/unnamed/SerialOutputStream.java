// Typed input to a serial line: Enter (CR from the keyboard) becomes the line's newline sequence, and with local
// echo the bytes are also shown in the terminal (Enter shown as CR LF).
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class SerialOutputStream extends OutputStream {
    public final OutputStream out;
    public final SerialConfig line;
    public final CallbackTask echo;

    public SerialOutputStream(OutputStream out, SerialConfig line, CallbackTask echo) {
        this.out = out;
        this.line = line;
        this.echo = echo;
    }

    @Override
    public void write(int b) throws IOException {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        byte[] enter = line.newlineMode.sequence.getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream sent = new ByteArrayOutputStream(len + 4);
        ByteArrayOutputStream shown = new ByteArrayOutputStream(len + 4);
        for (int i = off; i < off + len; i++) {
            if (b[i] == '\r') {
                sent.write(enter);
                shown.write('\r');
                shown.write('\n');
            } else {
                sent.write(b[i]);
                shown.write(b[i]);
            }
        }
        // shown before it is sent, so a quick answer can't come in ahead of it
        if (line.localEcho) {
            echo.invoke(shown.toByteArray());
        }
        out.write(sent.toByteArray());
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
