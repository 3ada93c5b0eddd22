package unnamed;

/** Ids and lazy slots under the names ColourScheme and Protocol use (the same helper as IdGenerator). */
public final class Generators {
    private Generators() {
    }

    public static String newId() {
        return IdGenerator.newId();
    }

    public static LazyBox lazyOf(LazyMode mode, Object initializer) {
        return LazyBox.lazy(mode, initializer);
    }
}
