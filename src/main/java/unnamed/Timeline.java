/*
 * Base for a singly linked chain of records, each stamped with a `time` value and linked by
 * `next`. `createChild` makes an `ObservableState` for a given time, and subclasses define how a
 * child is attached.
 */
package unnamed;

public abstract class Timeline {
    public long time;
    public Timeline next;

    public Timeline(long time) {
        this.time = time;
    }

    public Timeline createChild(long l) {
        return new ObservableState(l);
    }

    public abstract void attach(Timeline child);
}
