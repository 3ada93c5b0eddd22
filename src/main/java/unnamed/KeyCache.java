package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** An LRU map of derived passphrase keys (access order), keeping the 16 most recently used. */
public final class KeyCache extends LinkedHashMap {
    public KeyCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > 16;
    }
}
