package unnamed;

import java.util.Arrays;

// androidx.compose.runtime.collection.MutableVector as the text-input command queue sees it: items, of which the first
// size are queued.
public class KeyQueue {
    public Object[] items = new Object[16];
    public int size;

    public final void add(Object element) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = element;
    }

    public final void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
