package unnamed;

import java.util.concurrent.ThreadFactory;

/** The sync executor's thread (kind 3): a daemon thread named "Sync". */
public final class SyncThreadFactory implements ThreadFactory {
    public final byte kind;

    public SyncThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "Sync");
        thread.setDaemon(true);
        return thread;
    }
}
