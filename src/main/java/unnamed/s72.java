package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;
import java.util.Collection;

// Thin wrapper of the real androidx.compose.runtime.snapshots.SnapshotStateList (final in Compose), so that reads
// and writes made by app code are seen by snapshots; `real` goes to real APIs.
public final class s72 extends AbstractList<Object> implements ActionList, java.util.RandomAccess {
    public final SnapshotStateList<Object> real;

    public s72() {
        this(new SnapshotStateList<>());
    }

    public s72(SnapshotStateList<Object> real) {
        this.real = real;
    }

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public Object set(int index, Object element) {
        return real.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        real.add(index, element);
    }

    @Override
    public boolean add(Object element) {
        return real.add(element);
    }

    @Override
    public boolean addAll(Collection<?> elements) {
        return real.addAll(elements);
    }

    @Override
    public Object remove(int index) {
        return real.remove(index);
    }

    @Override
    public boolean remove(Object element) {
        return real.remove(element);
    }

    @Override
    public void clear() {
        real.clear();
    }
}
