/*
 * Builds a border modifier by calling foundation's border function on Modifier.Companion through a
 * method handle. The resulting Modifier is passed to ka1's constructor. Brush and shape may arrive
 * as app-side wrappers, and MaterialShims.real converts them first.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;

// Thin hand-on to androidx.compose.foundation.BorderModifierNodeElement: `new cl(width, brush, shape)` is
// Modifier.border(width.dp, brush, shape).
public final class cl extends ka1 {
    private static final MethodHandle BORDER = MaterialShims.handle(BorderKt.class, "border-ziNgDLE",
            androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, float.class, Brush.class, Shape.class);

    public cl(float width, Object brush, Object shape) {
        // The conversion happens in a static helper because a call to super must be the
        // constructor's first statement.
        super(border(width, MaterialShims.real(brush, Brush.class), MaterialShims.real(shape, Shape.class)));
    }

    private static androidx.compose.ui.Modifier border(float width, Brush brush, Shape shape) {
        try {
            // Companion is cast to Modifier so that the call-site type matches the handle's first
            // parameter, as invokeExact requires.
            return (androidx.compose.ui.Modifier) BORDER.invokeExact(
                    (androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion, width, brush, shape);
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }
}
