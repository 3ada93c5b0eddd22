package unnamed;

import java.util.Map;

/** kotlin collection helpers (mapCapacity, putAll of pairs) and the composer's changed-flags update, under R8's outline names. */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return HashCapacity.of(expectedSize);
    }

    /** kotlin's MapsKt.putAll(map, pairs). */
    public static void putAll(Map map, ConnectionPair[] pairs) {
        for (ConnectionPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /** Compose's updateChangedFlags (d81.I). */
    public static int updateFlags(int flags) {
        return d81.I(flags);
    }
}
