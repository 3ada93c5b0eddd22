/*
 * Holds components in a KeyQueue that starts with capacity 16, passes each event to all of them,
 * and drops those whose lifecycle reference count has reached zero.
 */
package unnamed;

public class ComponentList {
    public final KeyQueue components;
    public final PendingQueue pending;
    
    public ComponentList() {
        this.components = new KeyQueue((Object[])new Component[16]);
        this.pending = new PendingQueue(10);
    }
    
    public boolean handleEvent(final ComponentEvent componentEvent, final EventScope scope, final Transaction transaction, final boolean flag) {
        final Object[] items = this.components.items;
        final int size = this.components.size;
        boolean handled = false;
        // Every component receives the event because its call is evaluated before the || check;
        // the result is true if any component returned true.
        for (int i = 0; i < size; ++i) {
            if (((Component)items[i]).handleEvent(componentEvent, scope, transaction, flag) || handled) {
                handled = true;
            }
            else {
                handled = false;
            }
        }
        return handled;
    }
    
    public void removeFinished(final Transaction transaction) {
        final KeyQueue components = this.components;
        // Walks from the end so that removing index i does not shift the entries not yet visited.
        for (int i = components.size - 1; -1 < i; --i) {
            if (((Component)components.items[i]).lifecycle.refCount == 0) {
                components.removeAt(i);
            }
        }
    }
}
