// Thread factory for the session executor: daemon threads named "Session-N".
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionThreadFactory implements ThreadFactory {
    /**
     * Shared by every thread this factory makes, so numbering starts at 1 and stays unique when
     * threads are created at once.
     */
    private final AtomicInteger count = new AtomicInteger();
    private final byte kind;

    public SessionThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Kind 0 gives Session-1, Session-2 and so on; any other kind gives Worker-1, Worker-2 and
        // so on.
        Thread thread = new Thread(runnable, (kind == 0 ? "Session-" : "Worker-") + count.incrementAndGet());
        // Daemon threads do not keep the JVM alive.
        thread.setDaemon(true);
        return thread;
    }
}
