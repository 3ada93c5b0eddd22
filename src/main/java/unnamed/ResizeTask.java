// Tells the SSH server the terminal's new size (window-change), off the main thread.
package unnamed;

import net.schmizz.sshj.connection.channel.direct.SessionChannel;

public final class ResizeTask implements Runnable {
    public final SshTerminalSession session;
    public final SessionChannel channel;
    public final int columns;
    public final int rows;
    public final byte kind;

    public ResizeTask(SshTerminalSession session, SessionChannel channel, int columns, int rows, byte kind) {
        this.session = session;
        this.channel = channel;
        this.columns = columns;
        this.rows = rows;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            channel.changeWindowDimensions(columns, rows, 0, 0);
        } catch (Exception e) {
            // A closed channel: the session is ending anyway.
        }
    }
}
