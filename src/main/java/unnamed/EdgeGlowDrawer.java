/*
 * Draws a stroke of the configured thickness and color across the full width of the draw area,
 * centered half the thickness in from the edge at y = 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EdgeGlowDrawer implements Function1<Object, Object> {
    public final float size;
    public final long color;

    public EdgeGlowDrawer(float size, long color) {
        this.size = size;
        this.color = color;
    }

    /**
     * Packed points hold x in the high 32 bits and y in the low 32, as reading the width from
     * getSize's high half shows. Example: if toPx gives 8, the stroke is 8 thick and runs from (0,
     * 4) to (width, 4), covering y from 0 to 8.
     */
    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float size = this.size;
        float pxSize = drawScope.toPx(size);
        float radius = drawScope.toPx(size) / 2.0f;
        long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL;
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float height = drawScope.toPx(size) / 2.0f;
        long widthBits = Float.floatToRawIntBits(width);
        long end = Float.floatToRawIntBits(height) & 0xFFFFFFFFL | widthBits << 32;
        DrawScope.drawEdge(drawScope, this.color, start, end, pxSize, 0, 496);
        return Unit.INSTANCE;
    }
}
