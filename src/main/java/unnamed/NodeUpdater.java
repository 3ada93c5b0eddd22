package unnamed;

// The app's names for Updater.set / Updater.reconcile of inlined Layout() calls (the same hand-ons as y60.S / y60.O).
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Object block, Object composer, Object value) {
        y60.S(block, composer, value);
    }

    public static void refreshNode(Object composer) {
        y60.O(composer);
    }
}
