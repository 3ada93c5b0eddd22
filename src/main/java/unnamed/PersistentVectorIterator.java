/*
 * Iterates a vector stored as a trie root plus a tail array. Positions the TrieIterator still
 * covers come from the trie, and the rest come from tail, indexed relative to the trie iterator's
 * offset.
 */
package unnamed;

public final class PersistentVectorIterator extends IteratorBase {
    public final Object[] tail;
    public final TrieIterator trieIterator;

    public PersistentVectorIterator(Object[] root, Object[] tail, int position, int size, int index) {
        super(position, size);
        this.tail = tail;
        // Rounds size - 1 down to a multiple of 32. For example, size 70 gives 69 & ~31 = 64, and
        // the trie iterator never starts beyond that.
        int firstLeafSize = (size - 1) & ~31;
        if (position > firstLeafSize) {
            position = firstLeafSize;
        }
        this.trieIterator = new TrieIterator(root, position, firstLeafSize, index);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            TrieIterator iterator = this.trieIterator;
            if (iterator.hasNext()) {
                this.index += 1;
                return iterator.next();
            }
            int current = this.index;
            this.index = current + 1;
            // Once the trie is exhausted, the element comes from tail: with offset 64, index 66
            // reads tail[2].
            return this.tail[current - iterator.offset];
        }
        InternalErrors.fail();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int current = this.index;
            TrieIterator iterator = this.trieIterator;
            int offset = iterator.offset;
            // At or below the offset, the step goes back into the trie. Above it, the previous
            // element lies in tail.
            if (current <= offset) {
                this.index = current - 1;
                return iterator.previous();
            }
            int previousIndex = current - 1;
            this.index = previousIndex;
            return this.tail[previousIndex - offset];
        }
        InternalErrors.fail();
        return null;
    }
}
