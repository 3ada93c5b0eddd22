package unnamed;

/**
 * Closes an SSH connection. Kind 0 requires a non-null connection; every other kind tolerates
 * null.
 */
public final class CloseTask implements Runnable
{
    public final byte kind;
    public final SshConnection connection;

    public CloseTask(final SshConnection connection, final byte kind) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public final void run() {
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
