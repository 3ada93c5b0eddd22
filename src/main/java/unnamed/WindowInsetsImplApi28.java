/*
 * Extends st2 with two constructors that forward their arguments to the superclass. Both
 * bounding-rect queries convert the type mask through wt2.a and then call the same-named method on
 * field c. clearInsets is overridden to do nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class WindowInsetsImplApi28 extends st2 {


	public WindowInsetsImplApi28(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
		super(windowInsetsCompat, windowInsets);
	}

	public WindowInsetsImplApi28(WindowInsetsCompat windowInsetsCompat, WindowInsetsImplApi28 windowInsetsImplApi28) {
		super(windowInsetsCompat, windowInsetsImplApi28);
	}

	@Override
	public List<Rect> getBoundingRects(int typeMask) {
		return c.getBoundingRects(wt2.a(typeMask));
	}

	@Override
	public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
		return c.getBoundingRectsIgnoringVisibility(wt2.a(typeMask));
	}

	@Override
	public void clearInsets() {}

}
