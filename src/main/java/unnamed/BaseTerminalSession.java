// A terminal session over a stream transport (SSH channel, Telnet, raw TCP, serial, Bluetooth): opens the streams
// on its own thread once the terminal has a size, pumps output into the emulator and typed input to the remote
// side, and ends with a message when either side closes. Subclasses open and close the transport.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class BaseTerminalSession extends TerminalSession {
    /** The failure that ended the session, or null (its cause chain is searched for a cancelled prompt). */
    public volatile Throwable errorCauses;
    /** Cleared for failures that retrying cannot fix. */
    public volatile boolean reconnectEnabled = true;
    /** Set when the remote side ended the session itself (end of stream), so an original session is not retried. */
    public volatile boolean reconnectOnClose;
    private volatile StreamPair streams;

    public BaseTerminalSession(int transcriptRows, KnownHostsLookup client) {
        super(transcriptRows, client);
    }

    /** Opens the transport; returns null when it was cancelled. Runs on the session's own thread. */
    public StreamPair openStreams(int columns, int rows) throws Exception {
        return createTransport(columns, rows);
    }

    /** The same as openStreams, under the name ConnectionSession overrides. */
    public StreamPair createTransport(int columns, int rows) throws Exception {
        throw new IllegalStateException("No transport");
    }

    /** Closes the transport (after the streams have ended). */
    public void release() {
        closeTransport();
    }

    /** The same as release, under the name ConnectionSession overrides. */
    public void closeTransport() {
    }

    /** The user hangs up: close the transport from any thread. */
    public void disconnect() {
        onDisconnect();
    }

    /** The same as disconnect, under the name SshTerminalSession overrides. */
    public void onDisconnect() {
        release();
        closeWithMessage("\r\n[Disconnected]");
    }

    /** Tells the remote side the new window size. */
    public void onResize(int columns, int rows, int widthPixels, int heightPixels) {
    }

    /** The text shown when the session fails with e. */
    public String describeError(Exception e) {
        String message = e.getMessage();
        if (message == null || message.length() == 0) message = e.getClass().getSimpleName();
        return "\r\n[" + message + "]";
    }

    /** Shows text in the terminal as if the remote side had sent it. */
    public final void printMessage(String text) {
        writeString(text);
    }

    public final void writeText(String text) {
        writeString(text);
    }

    public final void writeStatus(String text) {
        writeString(text);
    }

    public final void writeOutput(String text) {
        writeString(text);
    }

    @Override
    public void startProcess() {
    }

    @Override
    public final void onInitialSize(int columns, int rows, int widthPixels, int heightPixels) {
        Thread thread = new Thread(() -> run(columns, rows), "SessionConnect");
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public final void onSizeChanged(int columns, int rows, int widthPixels, int heightPixels) {
        onResize(columns, rows, widthPixels, heightPixels);
    }

    @Override
    public void finishIfRunning() {
        disconnect();
    }

    private void run(int columns, int rows) {
        StreamPair pair;
        try {
            pair = openStreams(columns, rows);
        } catch (Exception e) {
            fail(e);
            return;
        } catch (Throwable t) {
            fail(new IOException(t.getMessage() == null ? t.getClass().getSimpleName() : t.getMessage(), t));
            return;
        }
        if (pair == null) {
            release();
            closeWithMessage("\r\n[Disconnected]");
            return;
        }
        streams = pair;
        Thread writer = new Thread(() -> pumpInput(pair.writer), "SessionWriter");
        writer.setDaemon(true);
        writer.start();
        byte[] buffer = new byte[8192];
        InputStream in = pair.input;
        try {
            while (true) {
                int read = in.read(buffer);
                if (read < 0) break;
                if (read > 0 && !appendOutput(buffer, read)) break;
            }
            reconnectOnClose = true;
            release();
            closeWithMessage("\r\n[Connection closed]");
        } catch (Exception e) {
            fail(e);
        }
    }

    private void pumpInput(OutputStream out) {
        byte[] buffer = new byte[4096];
        try {
            while (true) {
                int read = inputBuffer.read(buffer, true);
                if (read < 0) break;
                if (read == 0) continue;
                out.write(buffer, 0, read);
                out.flush();
            }
        } catch (Exception e) {
            // The reader sees the same failure and reports it.
        }
    }

    private void fail(Exception e) {
        errorCauses = e;
        // the app's own refusals (no host name, jump hosts in a loop) come as IllegalStateException
        if (e instanceof IllegalStateException) reconnectEnabled = false;
        String message = describeError(e);
        release();
        closeWithMessage(message);
    }
}
