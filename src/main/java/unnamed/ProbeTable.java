package unnamed;

import java.util.Arrays;

// androidx.collection.IntObjectMap's open-addressing layout: keys and values per slot, and one metadata word per
// eight slots whose control bytes are below 128 for occupied slots (0x80 empty). An empty table has one group.
public class ProbeTable {
    public int[] keys = new int[7];
    public Object[] values = new Object[7];
    public long[] metadata = {0x8080808080808080L, 0x8080808080808080L};

    public final void clear() {
        Arrays.fill(metadata, 0x8080808080808080L);
        Arrays.fill(values, null);
    }
}
