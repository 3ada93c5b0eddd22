/*
 * Live Set view over a HashTable's keys. Reads, removals and clear go straight to the table, so a
 * change made through either is visible in both, and add and addAll throw
 * UnsupportedOperationException. Membership and bulk checks use the table's key lookups, while
 * hashCode, retainAll and the toArray methods walk keys by index over 0 to size - 1.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView implements Set {
    public final HashTable map;

    public KeySetView(HashTable map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    /**
     * Equal to any Set of the same size whose elements are all keys here; a NullPointerException
     * or ClassCastException thrown by that check counts as not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        HashTable table = this.map;
        if (this == obj) {
            return true;
        } else if (obj instanceof Set) {
            Set other = (Set) obj;
            try {
                if (table.size == other.size() && table.containsAllKeys(other)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
            }

            return false;
        } else {
            return false;
        }
    }

    /**
     * Sum of key hash codes with null counting as 0, the rule Set.hashCode specifies, so equal
     * sets of other Set types get the same hash.
     */
    @Override
    public final int hashCode() {
        int result = 0;
        HashTableBase table = this.map;

        for (int i = table.size - 1; i >= 0; i--) {
            Object key = table.keyAt(i);
            result += key == null ? 0 : key.hashCode();
        }

        return result;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeySetIterator(this.map, (byte) 0);
    }

    /**
     * Finds the key's index and removes that entry; a negative index means the key is absent and
     * nothing changes.
     */
    @Override
    public final boolean remove(Object element) {
        HashTableBase table = this.map;
        int index = table.indexOf(element);
        if (index >= 0) {
            table.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    /**
     * Walks from the highest index down, removing each key the collection lacks; returns true only
     * when the size changed.
     */
    @Override
    public final boolean retainAll(Collection collection) {
        HashTableBase table = this.map;
        int originalSize = table.size;

        for (int i = originalSize - 1; i >= 0; i--) {
            if (!collection.contains(table.keyAt(i))) {
                table.removeAt(i);
            }
        }

        return originalSize != table.size;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    /**
     * Follows the Collection.toArray contract: a too-short array is replaced by a new one of the
     * same component type and exact size, and a longer one gets null just past the last key. With
     * 3 keys and a String[5], slots 0 to 2 hold keys and slot 3 is set to null.
     */
    @Override
    public final Object[] toArray(Object[] array) {
        HashTableBase table = this.map;
        int size = table.size;
        Object[] result = array;
        if (result.length < size) {
            result = (Object[]) Array.newInstance(result.getClass().getComponentType(), size);
        }

        for (int i = 0; i < size; i++) {
            result[i] = table.keyAt(i);
        }

        if (result.length > size) {
            result[size] = null;
        }

        return result;
    }

    @Override
    public final Object[] toArray() {
        HashTableBase table = this.map;
        int size = table.size;
        Object[] result = new Object[size];

        for (int i = 0; i < size; i++) {
            result[i] = table.keyAt(i);
        }

        return result;
    }
}
