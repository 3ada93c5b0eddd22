/*
 * Hands the expected size to HashCapacity.of unchanged and returns its capacity.
 */
package unnamed;

/** kotlin's mapCapacity. */
public final class MapUtils {
    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return HashCapacity.of(expectedSize);
    }
}
