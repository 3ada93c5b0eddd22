/*
 * Holds a measured layout: width, height, an alignment-line map and a rulers function, all exposed
 * through the MeasuredLayoutSpec accessors. getAttributes returns the map, getFooterSlot returns
 * the function, and invalidate does nothing.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class LayoutResult implements MeasuredLayoutSpec {

    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1<Object, Object> rulers;

    public LayoutResult(
            int width,
            int height,
            Map alignmentLines,
            Function1<Object, Object> rulers
    ) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
    }

    @Override
    public final Map getAttributes() {
        return this.alignmentLines;
    }

    /**
     * Nothing is cached here, so there is nothing to clear.
     */
    @Override
    public final void invalidate() {
    }

    @Override
    public final Function1<Object, Object> getFooterSlot() {
        return this.rulers;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }
}
