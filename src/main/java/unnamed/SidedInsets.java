/*
 * Each getter asks the delegate only when the matching bit of sides is set, and returns 0
 * otherwise. Left and right pick their bit from the layout direction. equals and hashCode use the
 * delegate and the mask, and toString lists the set sides by name.
 */
package unnamed;

/** Insets of the delegate, limited to the given sides. */
public final class SidedInsets implements InsetsProvider {
    public final InsetsValues delegate;
    /**
     * Bit mask: 0x10 is top and 0x20 is bottom. Left and right are read as 4 and 8 in
     * left-to-right layouts, and as 1 and 2 otherwise.
     */
    public final int sides;

    public SidedInsets(
            InsetsValues delegate,
            int sides
    ) {
        this.delegate = delegate;
        this.sides = sides;
    }

    @Override
    public final int getBottomInset(Density density) {
        return (sides & 0x20) != 0 ? delegate.getBottomInset(density) : 0;
    }

    @Override
    public final int getTopInset(Density density) {
        return (sides & 0x10) != 0 ? delegate.getTopInset(density) : 0;
    }

    @Override
    public final int getLeftInset(Density density, LayoutDirection layoutDirection) {
        // Sides 0x14 (top plus 4) gives a left inset in Ltr but 0 otherwise, because the other
        // direction checks bit 1 for left.
        return ((layoutDirection == LayoutDirection.Ltr ? 4 : 1) & sides) != 0
                ? delegate.getLeftInset(density, layoutDirection)
                : 0;

    }

    @Override
    public final int getRightInset(Density density, LayoutDirection layoutDirection) {
        // Mirrors the left case: 0x08 gives a right inset only in Ltr, and 0x02 only in the other
        // direction.
        return ((layoutDirection == LayoutDirection.Ltr ? 8 : 2) & sides) != 0
                ? delegate.getRightInset(density, layoutDirection)
                : 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SidedInsets)) return false;
        SidedInsets that = (SidedInsets) other;
        // Delegates are compared with equals, so two wrappers over equal delegates with the same
        // mask are equal.
        return delegate.equals(that.delegate) && sides == that.sides;
    }

    @Override
    public final int hashCode() {
        int result = delegate.hashCode();
        // Combines the delegate hash and the mask with the usual multiplier 31.
        result = 31 * result + Integer.hashCode(sides);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int sides = this.sides;
        // Start, Left, End and Right use masks from ComposeUtils and need every bit of their mask
        // set. Top and Bottom test the literal bits.
        int start = ComposeUtils.sideStart;
        if ((sides & start) == start)
            ComposeUtils.appendSide(sb, "Start");
        int left = ComposeUtils.sideLeft;
        if ((sides & left) == left)
            ComposeUtils.appendSide(sb, "Left");
        if ((sides & 0x10) == 16)
            ComposeUtils.appendSide(sb, "Top");
        int end = ComposeUtils.sideEnd;
        if ((sides & end) == end)
            ComposeUtils.appendSide(sb, "End");
        int right = ComposeUtils.sideRight;
        if ((sides & right) == right)
            ComposeUtils.appendSide(sb, "Right");
        if ((sides & 0x20) == 32)
            ComposeUtils.appendSide(sb, "Bottom");
        // The result has the form "(delegate only WindowInsetsSides(names))", with the names
        // appended by appendSide.
        String sidesText = IdHasher.join("WindowInsetsSides(", sb.toString(), ")");
        return "(" + delegate + " only " + sidesText + ")";
    }
}
