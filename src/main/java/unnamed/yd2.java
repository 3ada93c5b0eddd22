/*
 * Applies a scale around a pivot to a Compose DrawTransform through a method handle, because Java
 * source cannot call the hyphenated method name.
 */
package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

// Thin hand-on to androidx.compose.ui.graphics.drawscope.DrawTransform under R8's name: H(scaleX, scaleY, pivot) is scale-0AR0LA0.
public final class yd2 {
    private static final MethodHandle SCALE;

    static {
        // A failed lookup throws LinkageError during class initialization, so yd2 cannot load and
        // every later use fails.
        try {
            SCALE = MethodHandles.publicLookup().findVirtual(androidx.compose.ui.graphics.drawscope.DrawTransform.class, "scale-0AR0LA0",
                    MethodType.methodType(void.class, float.class, float.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("DrawTransform", e);
        }
    }

    public final androidx.compose.ui.graphics.drawscope.DrawTransform real;

    public yd2(androidx.compose.ui.graphics.drawscope.DrawTransform real) {
        this.real = real;
    }

    /**
     * The pivot is an Offset packed into a long; any throwable, errors included, comes back as
     * IllegalStateException.
     */
    public void H(float scaleX, float scaleY, long pivot) {
        try {
            SCALE.invokeExact(this.real, scaleX, scaleY, pivot);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
