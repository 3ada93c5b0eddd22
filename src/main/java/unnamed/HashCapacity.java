package unnamed;

/** kotlin's mapCapacity: a HashMap/HashSet capacity that holds n entries without rehashing. */
public final class HashCapacity {
    private HashCapacity() {
    }

    public static int of(int n) {
        if (n < 0) {
            return n;
        }
        if (n < 3) {
            return n + 1;
        }
        return n < (1 << 30) ? (int) (n / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
