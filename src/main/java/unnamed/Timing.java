package unnamed;

// Offset.Zero as its packed long (x and y both 0f), under ActionDispatcher's name.
public final class Timing {
    public static final long ZERO = 0L;

    private Timing() {
    }
}
