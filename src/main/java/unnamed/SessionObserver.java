// What a terminal session reports to: observed is the SessionRecord it belongs to (see SessionCallback).
package unnamed;

public abstract class SessionObserver {
    public final Object observed;

    protected SessionObserver(Object observed) {
        this.observed = observed;
    }
}
