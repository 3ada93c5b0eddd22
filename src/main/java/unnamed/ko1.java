package unnamed;

import kotlin.jvm.functions.Function1;

// Thin hand-on to androidx.compose.ui.layout.Placeable.PlacementScope under R8's name: j places a placeable (place),
// k places it relative to the layout direction (placeRelative); a is the motion-frame-of-reference flag.
public final class ko1 {
    public final androidx.compose.ui.layout.Placeable.PlacementScope real;
    public boolean a;

    public ko1(androidx.compose.ui.layout.Placeable.PlacementScope real) {
        this.real = real;
    }

    public static void j(ko1 scope, lo1 placeable, int x, int y) {
        scope.real.place(placeable.real, x, y, 0.0F);
    }

    public static void k(ko1 scope, lo1 placeable, int x, int y) {
        scope.real.placeRelative(placeable.real, x, y, 0.0F);
    }

    /** A real placement block that hands the app's block the scope as a ko1 (blocks that cast to the real scope get it as is). */
    static Function1<androidx.compose.ui.layout.Placeable.PlacementScope, kotlin.Unit> block(Function1 appBlock) {
        if (appBlock instanceof PlacementFunction) {
            return scope -> {
                appBlock.invoke(new ko1(scope));
                return kotlin.Unit.INSTANCE;
            };
        }
        return appBlock;
    }
}
