/*
 * Adapts a horizontal aligner to the cross-axis alignment contract, with equality and hash based
 * on that aligner.
 */
package unnamed;

/** A cross-axis alignment that delegates to a horizontal alignment. */
public final class CrossAxisAlignment extends CrossAxisBase {
    public final IntCombiner alignment;

    
	public CrossAxisAlignment(HorizontalAligner combiner) {
        this.alignment = combiner;
    }

    
	@Override
    public final int align(int containerSize, int childSize, LayoutDirection layoutDirection) {
        // The sizes reach combine in swapped order, child size first and container size second,
        // together with the layout direction.
        return alignment.combine(childSize, containerSize, layoutDirection);
    }

    
	@Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CrossAxisAlignment) && ValueChecks.equal(this.alignment, ((CrossAxisAlignment) obj).alignment));
    }

    
	@Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }

    
	@Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ')';
    }
}
