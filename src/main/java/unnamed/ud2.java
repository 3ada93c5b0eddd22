// Telnet window-size task: sends NAWS with the connection's current width and height once the server asked for it.
package unnamed;

public final class ud2 implements Runnable {
    public final TelnetConnection connection;
    public final byte kind;

    public ud2(TelnetConnection connection, byte kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!connection.windowSizeNegotiated) return;
        try {
            connection.sendWindowSize();
        } catch (RuntimeException e) {
            // The session's reader reports a dead connection.
        }
    }
}
