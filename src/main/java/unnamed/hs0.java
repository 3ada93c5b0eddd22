package unnamed;

// R8 throw-helper outline of requireNotNull/checkNotNull: never returns.
public final class hs0 {
    private hs0() {
    }

    public static void d(String message) {
        throw new IllegalArgumentException(message);
    }
}
