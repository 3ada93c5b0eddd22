/*
 * Runs posted Runnables in batches on Android. e queues a block under the lock and, when no drain
 * is pending, posts postRunnable to the Handler, and also to the Choreographer unless
 * frameScheduled is already set. drainQueue pops and runs tasks one at a time, taking the lock
 * only to touch the queue. It clears scheduled only after finding the queue empty under the lock.
 * The scheduled flag is the shared state that keeps a single drain request outstanding.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerDispatcher extends fy {
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock;
    public final zf queue;
    /**
     * True from the first enqueue until drainQueue finds an empty queue; while it is true, further
     * calls to e only enqueue.
     */
    public boolean scheduled;
    public boolean frameScheduled;
    public ArrayList pending;
    public ArrayList pendingNext;
    public final va postRunnable;
    public final ya frameCallback;
    public static final wc2 lazyConfig;
    public static final ua noOpDispatcher;

    static {
        f3 factory = new f3((byte) 11);
        lazyConfig = new wc2(factory);
        noOpDispatcher = new ua((byte) 0);
    }

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new zf();
        this.pending = new ArrayList<>();
        this.pendingNext = new ArrayList<>();
        this.postRunnable = new va(this);
        this.frameCallback = new ya(choreographer, this);
    }

    @Override
    public final void e(dy context, Runnable block) {
        synchronized (this.lock) {
            this.queue.addLast(block);
            if (!this.scheduled) {
                this.scheduled = true;
                this.handler.post(this.postRunnable);
                if (!this.frameScheduled) {
                    this.frameScheduled = true;
                    this.choreographer.postFrameCallback(this.postRunnable);
                }
            }
        }
    }

    // Runs queued tasks until the queue stays empty, then clears the scheduled flag
    public final void drainQueue() {
        boolean more;
        do {
            Runnable task;
            synchronized (this.lock) {
                zf queue = this.queue;
                task = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
            }
            // Each task runs outside the lock, so other threads can keep enqueuing while it runs.
            while (task != null) {
                task.run();
                synchronized (this.lock) {
                    zf queue = this.queue;
                    task = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
                }
            }
            // A block added after the inner loop's last poll saw scheduled still true and posted
            // nothing, so this recheck under the lock loops again instead of stranding it.
            synchronized (this.lock) {
                if (this.queue.isEmpty()) {
                    more = false;
                    this.scheduled = false;
                } else {
                    more = true;
                }
            }
        } while (more);
    }
}
