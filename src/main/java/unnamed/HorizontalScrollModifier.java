/*
 * Measures a child for horizontal scrolling. When the child's reported value for the incoming
 * constraints reaches the constraint bound, the child is measured under loosened constraints but
 * reported no wider than the original bound. Placement is handed off to a VerificationEvent, which
 * gets this modifier, the scope, the placeable and the clipped width.
 */
package unnamed;

public final class HorizontalScrollModifier implements yy0 {
	@Override
	public final MeasuredLayoutSpec e(r81 measureScope, k81 measurable, long constraints) {
		long originalConstraints = constraints;
		// Only in this case are the constraints rebuilt, with 0 and Integer.MAX_VALUE passed to
		// ew.a; otherwise the child is measured under the incoming constraints unchanged.
		if (measurable.Z(ew.g(constraints)) >= ew.h(constraints)) {
			constraints = ew.a(0, Integer.MAX_VALUE, 0, 0, 13, constraints);
		}
		lo1 placeable = measurable.e(constraints);
		// The min against the original constraints keeps the reported width inside the caller's
		// bound even when the child was let grow, e.g. placeable.a 800 against ew.h 300 gives
		// width 300.
		int width = Math.min(placeable.a, ew.h(originalConstraints));
		return measureScope.l0(width, placeable.b, LayoutExtras.DEFAULT, new VerificationEvent(this, measureScope, placeable, width));
	}

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof HorizontalScrollModifier) {
				HorizontalScrollModifier other = (HorizontalScrollModifier) obj;
				// scrollerPosition is compared by reference, not by equals, so two modifiers over
				// equal but distinct position holders are unequal.
				return this.scrollerPosition == other.scrollerPosition && this.cursorOffset == other.cursorOffset && this.transformedText.equals(other.transformedText) && ValueChecks.areEqual(this.textLayoutResultProvider, other.textLayoutResultProvider);
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + IdHasher.combine(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
	}

	@Override
	public String toString() {
		return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
	}

	public HorizontalScrollModifier(IndexHolder scrollerPosition, int cursorOffset, il2 transformedText, jk0 textLayoutResultProvider) {
		this.scrollerPosition = scrollerPosition;
		this.cursorOffset = cursorOffset;
		this.transformedText = transformedText;
		this.textLayoutResultProvider = textLayoutResultProvider;
	}

	public final IndexHolder scrollerPosition;
	public final int cursorOffset;
	public final il2 transformedText;
	public final jk0 textLayoutResultProvider;
}
