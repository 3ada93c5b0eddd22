/*
 * Measures its child at a size scaled from the incoming constraints, then reports the child's own
 * measured size with placement t5.
 */
package unnamed;

public final class ScaledSizeNode extends ja1 implements az0 {
    public a30 orientation;
    public float scale;

    @Override
    public final q81 e(r81 scope, k81 measurable, long constraints) {
        int minHeight;
        int maxWidth;
        int maxHeight;
        int minWidth;
        // Width is fixed only when ew.d holds and orientation is not Vertical: ew.h times scale,
        // rounded and clamped to ew.j..ew.h. Otherwise the range passes through. Example: with
        // ew.j 0 and ew.h 200, scale 0.5 gives 100, and scale 1.5 gives 300, clamped to 200.
        if (ew.d(constraints) && this.orientation != a30.Vertical) {
            int scaledWidth = Math.round(ew.h(constraints) * this.scale);
            int lowerWidth = ew.j(constraints);
            int upperWidth = ew.h(constraints);
            if (scaledWidth < lowerWidth) {
                scaledWidth = lowerWidth;
            }
            minWidth = scaledWidth > upperWidth ? upperWidth : scaledWidth;
            maxWidth = minWidth;
        } else {
            minWidth = ew.j(constraints);
            maxWidth = ew.h(constraints);
        }
        // Height follows the same rule with ew.c, ew.i and ew.g, and is skipped when orientation
        // is Horizontal.
        if (ew.c(constraints) && this.orientation != a30.Horizontal) {
            int scaledHeight = Math.round(ew.g(constraints) * this.scale);
            int lowerHeight = ew.i(constraints);
            int upperHeight = ew.g(constraints);
            if (scaledHeight < lowerHeight) {
                scaledHeight = lowerHeight;
            }
            minHeight = scaledHeight > upperHeight ? upperHeight : scaledHeight;
            maxHeight = minHeight;
        } else {
            minHeight = ew.i(constraints);
            maxHeight = ew.g(constraints);
        }
        lo1 placeable = measurable.e(fw.a(minWidth, maxWidth, minHeight, maxHeight));
        int width = placeable.a;
        int height = placeable.b;
        t5 placement = new t5(placeable, (byte) 2);
        return scope.l0(width, height, z90.a, placement);
    }
}
