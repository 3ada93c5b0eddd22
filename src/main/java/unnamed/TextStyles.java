/*
 * Forwards to TextStyling.copy with identical arguments and returns its ij2 result.
 */
package unnamed;

// TextStyle.copy (TextStyling.copy) under TextRenderLambda's name.
public final class TextStyles {
    private TextStyles() {
    }

    /**
     * The argument named textAlign here lands in TextStyling.copy's textDecoration parameter; mask
     * decides which passed values take effect.
     */
    public static ij2 copy(Object style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
                           long lineHeight, Object textAlign, int mask) {
        return TextStyling.copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, mask);
    }
}
