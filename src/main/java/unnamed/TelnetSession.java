// A Telnet terminal session: connects with TelnetConnection (terminal type from the settings), sends the window size
// on resize, and pumps the unstuffed data stream.
package unnamed;

public final class TelnetSession extends BaseTerminalSession {
    public final SessionRecord record;
    public volatile TelnetConnection connection;
    public volatile boolean disconnected;
    /**
     * These fields hold the last size from openStreams or onResize and stay 80 by 24 until then.
     * They are volatile because the connect path and the resize path read and write them.
     */
    private volatile int columns = 80;
    private volatile int rows = 24;

    public TelnetSession(SessionRecord record, int transcriptRows, KnownHostsLookup client) {
        super(transcriptRows, client);
        this.record = record;
    }

    @Override
    public StreamPair openStreams(int columns, int rows) throws Exception {
        this.columns = columns;
        this.rows = rows;
        ConnectionParams params = record.params;
        if (params == null) throw new IllegalStateException("No connection");
        String host = params.host.trim();
        if (host.length() == 0) throw new IllegalStateException("No host name");
        printMessage("Connecting to " + params.host + ":" + params.port + "…");
        TelnetConnection conn = new TelnetConnection(host, params.port, SettingsStore.get().terminalType);
        conn.width = this.columns;
        conn.height = this.rows;
        this.connection = conn;
        // The connection is stored before this check, so a disconnect that arrives later can find
        // it. A disconnect that already happened closes it here, and null is returned instead of
        // streams.
        if (disconnected) {
            conn.close();
            return null;
        }
        // ESC [2K erases the current line and CR returns to its start, removing the "Connecting…"
        // text.
        printMessage("\u001b[2K\r");
        record.state.setValue(SessionStatus.OPEN);
        SessionRegistry.refreshSessions();
        // Remote data is unstuffed and then transcoded to UTF-8. Typed data gets the DEL mapping
        // and transcoding before it reaches conn.reader.
        return new StreamPair(
                StreamWrappers.wrapInput(new UnstuffingInputStream(conn), params.charset),
                StreamWrappers.wrapOutput(conn.reader, params.charset, params.backspace));
    }

    @Override
    public void onResize(int columns, int rows, int widthPixels, int heightPixels) {
        this.columns = columns;
        this.rows = rows;
        TelnetConnection conn = connection;
        if (conn == null) return;
        conn.width = columns;
        conn.height = rows;
        SessionRegistry.executor.execute(conn.keepAlive);
    }

    @Override
    public String describeError(Exception e) {
        // Once disconnect has run, the error from the broken stream is shown only as
        // "[Disconnected]".
        return disconnected ? "\r\n[Disconnected]" : super.describeError(e);
    }

    @Override
    public void disconnect() {
        disconnected = true;
        TelnetConnection conn = connection;
        if (conn == null) {
            printMessage("\r\n[Disconnected]");
        }
        SessionRegistry.executor.execute(new DispatchRunnable(conn, (byte) 16));
    }

    @Override
    public void release() {
        TelnetConnection conn = connection;
        if (conn != null) conn.close();
    }
}
