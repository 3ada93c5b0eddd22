package unnamed;

import java.util.List;
import java.util.Set;

// Compose's AndroidContentCaptureManager as its change checker sees it (DispatchRunnable kind 3): the ids recorded in
// table that are gone from currentSet() get a disappear event, then appear events are sent and the events flushed.
public abstract class ContentCaptureTracker {
    public AndroidOwner owner;
    public ProbeTable table;
    public List<Object> pendingEvents;
    public Signal changeSignal;
    public long timestamp;
    public boolean dirty;
    public Object root;

    public abstract boolean hasChanges();

    public abstract Set<Integer> currentSet();

    public abstract void sendAppearEvents(Object newNode, Object oldNode);

    public abstract void flush(Set<Integer> current);

    public abstract void clear();

    /** The boundsUpdateChannel: emit wakes the event sender. */
    public interface Signal {
        void emit(Object value);
    }
}
