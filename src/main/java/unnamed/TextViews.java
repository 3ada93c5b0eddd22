/*
 * A single static method that passes its eighteen arguments unchanged to mi2.b.
 */
package unnamed;

// material3 Text (mi2.b, the R8-reduced 18-argument form) under KeyEditorContent's name.
public final class TextViews {
    private TextViews() {
    }

    /**
     * composer, changed, changed1 and defaults go through exactly as received, so their bits must
     * follow mi2.b's own layout; nothing here is defaulted or checked.
     */
    public static void text(String text, Object modifier, long color, Object autoSize, long fontSize, Object fontFamily,
                            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
                            int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        mi2.b(text, modifier, color, autoSize, fontSize, fontFamily, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
