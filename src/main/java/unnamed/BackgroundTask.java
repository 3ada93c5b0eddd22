// Off-main-thread work for a Mosh launch. Kind 4: records that the connection was used (the recent order).
package unnamed;

public final class BackgroundTask implements Runnable {
    public final MoshLauncher launcher;
    public final ConnectionParams connection;
    public final byte kind;

    public BackgroundTask(MoshLauncher launcher, ConnectionParams connection, byte kind) {
        this.launcher = launcher;
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        EventBus.instance.post(new ConnectionAction(connection, (byte) 4));
    }
}
