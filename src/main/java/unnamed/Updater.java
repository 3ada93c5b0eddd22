package unnamed;

// androidx.compose.runtime.Updater under an invented name: the node updates of inlined Layout calls; see y60.
public final class Updater {
    private Updater() {
    }

    /** Updater.set(value, block) of the node being composed (block, composer, value as y60.S). */
    public static void set(Object block, Object composer, Object value) {
        y60.S(block, composer, value);
    }

    /** Updater.reconcile(ApplyOnDeactivatedNodeAssertion) (y60.O). */
    public static void commit(Object composer) {
        y60.O(composer);
    }
}
