/*
 * Base iterator state over an indexed store. It compares a mod count with the store to detect
 * outside changes, skips slots whose presence marker is negative, and removes the last returned
 * entry. The same fields also serve shortAt, which reads shorts from a ByteBuffer: lastReturned is
 * the base offset and expectedModCount is the bound.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class CollectionIterator {
    public Object collection;
    public int expectedModCount = 0;
    public int lastReturned;
    public int nextIndex;

    /**
     * The no-argument constructor creates the shared KnownHostsLookup instance on first use.
     */
    public CollectionIterator() {
        if (KnownHostsLookup.instance == null) {
            KnownHostsLookup.instance = new KnownHostsLookup((byte)20);
        }
    }

    public CollectionIterator(int marker) {
    }

    /**
     * Offsets at or past expectedModCount read as 0; other offsets read the short at lastReturned
     * plus offset.
     */
    public int shortAt(int offset) {
        return offset < this.expectedModCount ? ((ByteBuffer)this.collection).getShort(this.lastReturned + offset) : 0;
    }

    public void checkForComodification() {
        if (((IndexedStore)this.collection).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipUnused() {
        while(true) {
            int index = this.nextIndex;
            IndexedStore store = (IndexedStore)this.collection;
            // Advances nextIndex past slots with a negative presence marker, stopping at the first
            // present slot or at length.
            if (index < store.length && store.presence[index] < 0) {
                ++index;
                this.nextIndex = index;
                continue;
            }

            return;
        }
    }

    public boolean hasNext() {
        return this.nextIndex < ((IndexedStore)this.collection).length;
    }

    public void remove() {
        IndexedStore store = (IndexedStore)this.collection;
        this.checkForComodification();
        // -1 means there is nothing to remove. It is restored after removal so a second remove
        // fails, and expectedModCount is resynced to absorb this iterator's own change.
        if (this.lastReturned != -1) {
            store.checkIsMutable();
            store.removeEntryAt(this.lastReturned);
            this.lastReturned = -1;
            this.expectedModCount = store.modCount;
            return;
        }
        InternalErrors.illegalState("Call next() before removing element from the iterator.");
    }
}
