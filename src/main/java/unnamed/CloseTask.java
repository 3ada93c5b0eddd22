package unnamed;

/**
 * Closes an SSH connection, or (first constructor) a session's transport, which is null when nothing is open yet.
 */
public final class CloseTask implements Runnable
{
    public final byte kind;
    public final SshConnection connection;

    /** Set by the second constructor: a transport to close (kind 0), off the caller's thread. */
    public final java.io.Closeable closeable;

    public CloseTask(final Object owner, final java.io.Closeable closeable, final byte kind) {
        this.kind = kind;
        this.connection = null;
        this.closeable = closeable;
    }

    public CloseTask(final SshConnection connection, final byte kind) {
        this.closeable = null;
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public final void run() {
        if (this.connection == null && (this.closeable != null || this.kind == 0)) {
            try {
                if (this.closeable != null) this.closeable.close();
            } catch (java.io.IOException ignored) {
            }
            return;
        }
        final byte kind = this.kind;
        final SshConnection connection = this.connection;
        switch (kind) {
            case 0:
                connection.close();
                return;
            default: {
                if (connection != null) {
                    connection.close();
                }
                return;
            }
        }
    }
}
