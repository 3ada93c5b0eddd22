/*
 * Describes a ripple setting whose color is always ColorValues.DEFAULT_COLOR.
 */
package unnamed;

public final class RippleConfiguration {

    public final long color;

    public RippleConfiguration() {
        long defaultColor = ColorValues.DEFAULT_COLOR;
        this.color = defaultColor;
    }

    /**
     * Colors are compared through ColorEquality.equalColors, not with plain ==.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RippleConfiguration) && ColorEquality.equalColors(this.color, ((RippleConfiguration) obj).color);
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.color) * 31;
    }

    public final String toString() {
        // rippleAlpha appears only as literal text; the class has no such field.
        return "RippleConfiguration(color=" + ColorValues.toString(this.color) + ", rippleAlpha=null)";
    }
}
