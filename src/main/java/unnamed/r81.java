package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Thin hand-on to androidx.compose.ui.layout.MeasureScope under R8's name: S(dp) is roundToPx, l0 and R are layout(...)
// without and with a rulers block. The app's layout lambdas (TriFunction: scope, measurable, constraints) reach real
// Modifier.layout through layoutBlock, which wraps the real arguments as r81 / k81 / ew.
public final class r81 {
    private static final MethodHandle ROUND_TO_PX;

    static {
        try {
            ROUND_TO_PX = MethodHandles.publicLookup().findVirtual(androidx.compose.ui.unit.Density.class, "roundToPx-0680j_4",
                    MethodType.methodType(int.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("Density", e);
        }
    }

    public final androidx.compose.ui.layout.MeasureScope real;

    public r81(androidx.compose.ui.layout.MeasureScope real) {
        this.real = real;
    }

    public int S(float dp) {
        try {
            return (int) ROUND_TO_PX.invokeExact((androidx.compose.ui.unit.Density) this.real, dp);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public androidx.compose.ui.layout.MeasureResult l0(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return this.real.layout(width, height, alignmentLines, ko1.block(placementBlock));
    }

    public androidx.compose.ui.layout.MeasureResult R(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
        return this.real.layout(width, height, alignmentLines, rulers, ko1.block(placementBlock));
    }

    /** The real measure block for Modifier.layout made from an app layout lambda taking (r81, k81, ew). */
    public static Function3<androidx.compose.ui.layout.MeasureScope, androidx.compose.ui.layout.Measurable, androidx.compose.ui.unit.Constraints,
            androidx.compose.ui.layout.MeasureResult> layoutBlock(Function3 appLambda) {
        return (scope, measurable, constraints) -> (androidx.compose.ui.layout.MeasureResult) appLambda.invoke(new r81(scope),
                k81.of(measurable), ew.of(constraints));
    }
}
