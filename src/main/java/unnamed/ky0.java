package unnamed;

// R8 throw-helper outline: error(message), an IllegalStateException; never returns.
public final class ky0 {
    private ky0() {
    }

    public static void y(String message) {
        throw new IllegalStateException(message);
    }
}
