/*
 * Stores slots in an AtomicReferenceArray. put replaces the array with a larger copy when an index
 * falls past the end, and get returns null for such indexes instead of throwing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConcurrentSlotArray {
    private volatile AtomicReferenceArray<Object> array;

    public ConcurrentSlotArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        // Reading the volatile field once keeps the bound check and the read on the same array.
        AtomicReferenceArray<Object> array = this.array;
        if (index < array.length()) {
            return array.get(index);
        }
        return null;
    }

    public final void put(int index, Slot slot) {
        AtomicReferenceArray<Object> array = this.array;
        int size = array.length();
        if (index < size) {
            array.set(index, slot);
            return;
        }
        // grow to at least double the current size
        int needed = index + 1;
        int doubled = size * 2;
        // The new size is max(index + 1, size * 2): with size 4, index 5 gives 8 and index 10
        // gives 11.
        AtomicReferenceArray<Object> array2 = new AtomicReferenceArray<>(needed < doubled ? doubled : needed);
        for (int i = 0; i < size; i++) {
            array2.set(i, array.get(i));
        }
        array2.set(index, slot);
        this.array = array2;
    }
}
