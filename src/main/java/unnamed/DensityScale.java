/*
 * Defines three scale choices, each using its text as both value and label. A companion object and
 * a publication-mode lazy holder are built in the static block alongside the constants.
 */
package unnamed;

public enum DensityScale {
    ONE("1"),
    ONE_HALF("1.5"),
    TWO("2");

    public static final DensityCompanion Companion = new DensityCompanion();
    public static final kotlin.Lazy<Object> lazyHolder;
    public final String value;
    /** The text shown for the choice ("1", "1.5", "2"). */
    public final String label;

    static {
        DensityInitializer initializer = new DensityInitializer((byte) 20);
        lazyHolder = LazyFactory.lazy(LazyMode.PUBLICATION, initializer);
    }

    DensityScale(String str) {
        this.value = str;
        this.label = str;
    }
}
