/*
 * Places a measured item through a LayoutPlacer, shifted back by a stored offset along one axis.
 * Code 0 shifts it along y and any other code along x. Example: offset 10 with code 0 places it at
 * (0, -10).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetFunction implements Function1<Object, Object> {
    public final byte kind;
    public final MeasuredItem item;
    public final int offset;

    public OffsetFunction(MeasuredItem item, int offset, byte kind) {
        this.kind = kind;
        this.item = item;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LayoutPlacer placer = (LayoutPlacer) obj;
        switch (this.kind) {
            case 0:
                LayoutPlacer.place(placer, this.item, 0, -this.offset);
                return unit;
            default:
                LayoutPlacer.place(placer, this.item, -this.offset, 0);
                return unit;
        }
    }
}
