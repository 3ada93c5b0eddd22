/*
 * Gathers shared layout constants: corner radius, spacing and border widths as floats, two sp text
 * sizes, a letter spacing, and a default elevation, shape and font family.
 */
package unnamed;

public abstract class DefaultValues {
    public static final float CORNER_RADIUS = 8.0f;
    public static final byte DEFAULT_ELEVATION = 5;
    public static final rj DEFAULT_SHAPE = r4.m;
    public static final float LARGE_SPACING = 24.0f;
    public static final long LARGE_TEXT_SIZE = StateFactory.sp(20);
    public static final float MEDIUM_SPACING = 8.0f;
    public static final float SMALL_SPACING = 12.0f;
    public static final long SMALL_TEXT_SIZE = StateFactory.sp(14);
    public static final float THIN_BORDER = 1.0f;
    public static final mi0 DEFAULT_FONT_FAMILY = mi0.f;
    public static final long DEFAULT_LETTER_SPACING = StateFactory.textUnit(0.1F, 4294967296L);
}
