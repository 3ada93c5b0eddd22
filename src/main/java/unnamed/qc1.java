package unnamed;

import java.util.Arrays;

// androidx.compose.runtime.collection.MutableVector under its R8 name: content array a, of which the first b are used.
public class qc1 {
    public Object[] a = new Object[16];
    public int b;

    public final void add(Object element) {
        if (b == a.length) {
            a = Arrays.copyOf(a, b * 2);
        }
        a[b++] = element;
    }

    public final void clear() {
        Arrays.fill(a, 0, b, null);
        b = 0;
    }
}
