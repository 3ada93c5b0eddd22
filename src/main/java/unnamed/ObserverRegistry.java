/*
 * Keeps one process-wide list of weak references, guarded by a single lock object. Subclasses
 * supply the key and event callbacks.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class ObserverRegistry {
    public static final ObserverList observers;
    public static final Object lock;
    
    static {
        observers = new ObserverList(0);
        lock = new Object();
    }
    
    public static void unregister(final Observer observer) {
        // The lock is held for the whole walk, so other code that also locks it cannot change the
        // list mid-iteration.
        synchronized (ObserverRegistry.lock) {
            final ObserverIterator iterator = new ObserverIterator(ObserverRegistry.observers);
            while (iterator.hasNext()) {
                // Each entry is a WeakReference, whose get returns null once its referent has been
                // collected.
                final ObserverRegistry registry = (ObserverRegistry) ((WeakReference) iterator.next()).get();
                // Drops the given observer as well as entries whose referent was collected
                if (registry == observer || registry == null) {
                    iterator.remove();
                }
            }
        }
    }
    
    public abstract boolean handleKey(final int p0);
    
    public abstract void onEvent();
}
