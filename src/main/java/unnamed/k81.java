/*
 * Wraps a Compose Measurable so app code can measure it through a handle on the mangled
 * measure-BRTryo0 and read its maximum intrinsic width. Measuring returns an lo1 that carries the
 * placeable and its size.
 */
package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

// Thin hand-on to androidx.compose.ui.layout.Measurable under R8's name: e(constraints) measures (measure-BRTryo0),
// Z(height) is maxIntrinsicWidth.
public final class k81 {
    private static final MethodHandle MEASURE;

    static {
        try {
            MEASURE = MethodHandles.publicLookup().findVirtual(androidx.compose.ui.layout.Measurable.class, "measure-BRTryo0",
                    MethodType.methodType(androidx.compose.ui.layout.Placeable.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("Measurable", e);
        }
    }

    public final androidx.compose.ui.layout.Measurable real;

    public k81(androidx.compose.ui.layout.Measurable real) {
        this.real = real;
    }

    public static k81 of(Object measurable) {
        // Reuses an existing wrapper instead of nesting it; any other value must be a Measurable,
        // or the cast throws.
        return measurable instanceof k81 ? (k81) measurable : new k81((androidx.compose.ui.layout.Measurable) measurable);
    }

    public lo1 e(long constraints) {
        try {
            // Any failure from the call, checked or not, is rethrown wrapped in an
            // IllegalStateException.
            return new lo1((androidx.compose.ui.layout.Placeable) MEASURE.invokeExact(this.real, constraints));
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public int Z(int height) {
        return this.real.maxIntrinsicWidth(height);
    }
}
