/*
 * Holds an owner g90, a k00 queue made fresh for each instance and a dispatched flag that starts
 * false.
 */
package unnamed;

public final class SessionHolder2 {

    public final k00 queue;
    public final g90 owner;
    public boolean dispatched;

    public SessionHolder2(g90 owner) {
        this.owner = owner;
        this.dispatched = false;
        this.queue = new k00();
    }

}
