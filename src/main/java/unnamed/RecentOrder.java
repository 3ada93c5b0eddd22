/*
 * Orders connections newest first. With a Function1 selector it compares the selector's key of b
 * before that of a; otherwise it compares the lastUsed of b against that of a.
 */
package unnamed;

import java.util.Comparator;

// Most recently used connections first: descending by the selector's value (lastUsed).
public final class RecentOrder implements Comparator<Object> {
    public final Object selector;
    public final Vault repository;

    public RecentOrder(Object selector, Vault repository) {
        this.selector = selector;
        this.repository = repository;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (this.selector instanceof kotlin.jvm.functions.Function1) {
            kotlin.jvm.functions.Function1 key = (kotlin.jvm.functions.Function1) this.selector;
            return ps.compareValues((Comparable) key.invoke(b), (Comparable) key.invoke(a));
        }
        // Long.compare(200, 100) is positive, so a connection last used at 100 sorts after one
        // used at 200.
        return Long.compare(((ConnectionParams) b).lastUsed, ((ConnectionParams) a).lastUsed);
    }
}
