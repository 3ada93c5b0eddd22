package unnamed;

// Node updates of inlined layouts (Updater.set / reconcile through y60) and FlowRow (y60.b), under KeyEditorContent's names.
public final class LayoutKit {
    private LayoutKit() {
    }

    public static void update(Object setter, Object composer, Object value) {
        y60.S(setter, composer, value);
    }

    public static void syncKeyHash(Object composer) {
        y60.O(composer);
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content). */
    public static void column(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemVerticalAlignment,
                              int maxItemsInEachRow, int maxLines, Object content, Object composer, int changed, int defaults) {
        y60.b(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content, composer,
                changed, defaults);
    }
}
