package unnamed;

/** lazy(mode) { ... } under the name DensityScale uses. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyBox lazy(LazyMode mode, Object initializer) {
        return LazyBox.lazy(mode, initializer);
    }
}
