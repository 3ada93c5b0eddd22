package unnamed;

import kotlin.jvm.functions.Function1;

// The placement block of a layout modifier (ActionButtonRenderer kind 3): places the measured child at the origin.
public final class PlacementFunction implements Function1<Object, Object> {
    public final lo1 placeable;
    public final int kind;

    public PlacementFunction(lo1 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ko1.j(scope instanceof ko1 ? (ko1) scope : new ko1((androidx.compose.ui.layout.Placeable.PlacementScope) scope), this.placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
