/*
 * Measures a layout that takes no space. Each measure call first copies layoutDirection into
 * state, then ignores the children and constraints and returns a 0 by 0 layout with an empty map
 * and the ActionFunction kind 12 placement block.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasurePolicy implements MeasureRule {

    public final DirectionAwareState state;
    public final LayoutDir layoutDirection;
    public LayoutMeasurePolicy(DirectionAwareState state, LayoutDir layoutDirection) {
        this.state = state;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final MeasuredLayoutSpec measure(MeasureContext context, List measurables, long constraints) {
        state.setParentLayoutDirection(layoutDirection);
        ActionFunction block = new ActionFunction((byte) 12);
        return context.layout(0, 0, EmptyMapInstance.INSTANCE, block);
    }

}
