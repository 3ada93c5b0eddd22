/*
 * Holds an immutable key-value pair with public previous and next links for chaining entries.
 */
package unnamed;

import java.util.Map;

/** A map entry linked to neighbouring entries; its value cannot be changed. */
public final class LinkedNode implements Map.Entry {

    public final Object key;
    public final Object value;
    public LinkedNode previous;
    public LinkedNode next;

    public LinkedNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LinkedNode)) return false;
        LinkedNode other = (LinkedNode) o;
        // Only another LinkedNode can be equal, and key and value must be non-null because equals
        // is called on them.
        return this.key.equals(other.key) && this.value.equals(other.value);
    }

    public Object getKey() { return this.key; }

    public Object getValue() { return this.value; }

    /**
     * XOR of the key and value hashes, the same formula Map.Entry specifies.
     */
    public int hashCode() { return this.key.hashCode() ^ this.value.hashCode(); }

    public Object setValue(Object newValue) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    public String toString() { return this.key + "=" + this.value; }
}
