/*
 * Maps each androidx Lifecycle.Event to exactly one wrapper constant, so callers can compare
 * events with ==; of finds the wrapper for a real event and real goes back the other way.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

// androidx.lifecycle.Lifecycle.Event as the app sees it: one constant per real event (compare with ==); `real` and
// of(Lifecycle.Event) go between the two.
public final class LifecycleEvent {
    public static final LifecycleEvent ON_CREATE = new LifecycleEvent(Lifecycle.Event.ON_CREATE);
    public static final LifecycleEvent ON_START = new LifecycleEvent(Lifecycle.Event.ON_START);
    public static final LifecycleEvent ON_RESUME = new LifecycleEvent(Lifecycle.Event.ON_RESUME);
    public static final LifecycleEvent ON_PAUSE = new LifecycleEvent(Lifecycle.Event.ON_PAUSE);
    public static final LifecycleEvent ON_STOP = new LifecycleEvent(Lifecycle.Event.ON_STOP);
    public static final LifecycleEvent ON_DESTROY = new LifecycleEvent(Lifecycle.Event.ON_DESTROY);
    public static final LifecycleEvent ON_ANY = new LifecycleEvent(Lifecycle.Event.ON_ANY);
    /**
     * of scans only this array, so a constant left out of it would never be returned by of.
     */
    private static final LifecycleEvent[] ALL = {ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY};

    public final Lifecycle.Event real;

    private LifecycleEvent(Lifecycle.Event real) {
        this.real = real;
    }

    /**
     * A linear identity scan over seven entries; a null event or any unlisted one gives null,
     * which then never equals a constant.
     */
    public static LifecycleEvent of(Lifecycle.Event event) {
        for (LifecycleEvent e : ALL) {
            if (e.real == event) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Prints the real event's name, e.g. ON_STOP.
        return real.name();
    }
}
