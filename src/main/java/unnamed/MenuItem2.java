/*
 * Forwards text drawing calls to mi2.b under four entry names. All four take the same eighteen
 * arguments in the same order, and text, add and render only call b. Any change to how the
 * arguments are passed therefore belongs in b alone.
 */
package unnamed;

// The app's names (b, text, add, render) for material3 Text with R8's 14 arguments (the same hand-on as mi2.b).
public final class MenuItem2 {
    /**
     * Only static forwarders live here, so the class is never instantiated.
     */
    private MenuItem2() {
    }

    public static void b(String text, Object modifier, long color, Object autoSize, long fontSize, Object fontFamily, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Object composer, int changed, int changed1, int defaults) {
        // Every argument goes to mi2.b unchanged and in the same order. The trailing composer,
        // changed, changed1 and defaults ints must reach it exactly as received, since they are
        // not recomputed here.
        mi2.b(text, modifier, color, autoSize, fontSize, fontFamily, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }

    public static void text(String text, Object modifier, long color, Object autoSize, long fontSize, Object fontFamily, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Object composer, int changed, int changed1, int defaults) {
        // This is an alias of b, so it behaves identically for identical arguments.
        b(text, modifier, color, autoSize, fontSize, fontFamily, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }

    public static void add(String text, Object modifier, long color, Object autoSize, long fontSize, Object fontFamily, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Object composer, int changed, int changed1, int defaults) {
        b(text, modifier, color, autoSize, fontSize, fontFamily, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }

    public static void render(String text, Object modifier, long color, Object autoSize, long fontSize, Object fontFamily, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Object composer, int changed, int changed1, int defaults) {
        b(text, modifier, color, autoSize, fontSize, fontFamily, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
