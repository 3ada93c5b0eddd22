/*
 * Presents a Compose SnapshotStateMap as a plain java.util.Map. Each overridden method forwards to
 * real, so reads and writes reach the snapshot map. The no-argument constructor makes a new empty
 * map, and the other wraps a given one.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.AbstractMap;
import java.util.Set;

// Thin wrapper of the real androidx.compose.runtime.snapshots.SnapshotStateMap (final in Compose); `real` goes to real APIs.
public final class u72 extends AbstractMap<Object, Object> {
    public final SnapshotStateMap<Object, Object> real;

    public u72() {
        this(new SnapshotStateMap<>());
    }

    public u72(SnapshotStateMap<Object, Object> real) {
        this.real = real;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        // Iteration and AbstractMap's inherited methods that are not overridden here, such as
        // containsValue, equals and hashCode, work through this set.
        return real.entrySet();
    }

    @Override
    public Object get(Object key) {
        return real.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return real.containsKey(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return real.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return real.remove(key);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public void clear() {
        real.clear();
    }
}
