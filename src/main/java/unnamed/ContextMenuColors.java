/*
 * Holds the five colors of a context menu, for enabled and disabled items, as a value object whose
 * equality, hash and text form are defined field by field.
 */
package unnamed;

public final class ContextMenuColors {
	public final long backgroundColor;
	public final long textColor;
	public final long iconColor;
	public final long disabledTextColor;
	public final long disabledIconColor;

	
	public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
		this.backgroundColor = backgroundColor;
		this.textColor = textColor;
		this.iconColor = iconColor;
		this.disabledTextColor = disabledTextColor;
		this.disabledIconColor = disabledIconColor;
	}

	
	/**
	 * The same object is always equal. Otherwise the other object must be a ContextMenuColors, and
	 * each color must match under ColorEquality.equalColors, checked in declaration order.
	 */
	public final boolean equals(Object obj) {
		if (this != obj) {
			return (obj != null && obj instanceof ContextMenuColors) && ColorEquality.equalColors(this.backgroundColor, ((ContextMenuColors) obj).backgroundColor) && ColorEquality.equalColors(this.textColor, ((ContextMenuColors) obj).textColor) && ColorEquality.equalColors(this.iconColor, ((ContextMenuColors) obj).iconColor) && ColorEquality.equalColors(this.disabledTextColor, ((ContextMenuColors) obj).disabledTextColor) && ColorEquality.equalColors(this.disabledIconColor, ((ContextMenuColors) obj).disabledIconColor);
		}
		return true;
	}

	
	/**
	 * Chains the five color longs with factor 31 in declaration order, adding the last one without
	 * a final multiply.
	 */
	public final int hashCode() {
		int result = ProviderHelpers.mixLongHash(ProviderHelpers.mixLongHash(ProviderHelpers.mixLongHash(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
		return Long.hashCode(this.disabledIconColor) + result;
	}

	
	/**
	 * Each color is rendered with ColorValues.toString before being joined as
	 * ContextMenuColors(backgroundColor=..., ...).
	 */
	public final String toString() {
		String color = ColorValues.toString(this.backgroundColor);
		String color2 = ColorValues.toString(this.textColor);
		String color3 = ColorValues.toString(this.iconColor);
		String color4 = ColorValues.toString(this.disabledTextColor);
		String color5 = ColorValues.toString(this.disabledIconColor);
		StringBuilder sb = FormatOps.startBuilder("ContextMenuColors(backgroundColor=", color, ", textColor=", color2, ", iconColor=");
		FormatOps.appendPairs(sb, color3, ", disabledTextColor=", color4, ", disabledIconColor=");
		return ProviderHelpers.finishBuilder(sb, color5, ")");
	}
}
