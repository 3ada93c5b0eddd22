/*
 * Calls material3's Surface through a method handle that is looked up once, when the class loads.
 * Before the call, MaterialShims turns the app-side modifier, shape, content and composer into the
 * real types. The border argument is always null. Any throwable from the call passes through
 * MaterialShims.rethrow.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

// Thin hand-on to androidx.compose.material3.SurfaceKt (R8-merged): a is Surface-T9BRK9s(modifier, shape, color,
// contentColor, tonalElevation, shadowElevation, content) with the always-defaulted border put back as null.
public final class ac2 {
    /**
     * The types listed here must match the static types at the invokeExact call exactly, return
     * type included. A single mismatch throws WrongMethodTypeException when the call runs.
     */
    private static final MethodHandle SURFACE = MaterialShims.handle(SurfaceKt.class, "Surface-T9BRK9s", void.class, Modifier.class,
            Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class, Function2.class,
            androidx.compose.runtime.Composer.class, int.class, int.class);

    private ac2() {
    }

    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object content, Object composer, int changed, int defaults) {
        try {
            // The casts on null and on content are needed for invokeExact: they give the call site
            // the exact parameter types that SURFACE declares.
            SURFACE.invokeExact(MaterialShims.modifier(modifier), MaterialShims.real(shape, Shape.class), color, contentColor,
                    tonalElevation, shadowElevation, (BorderStroke) null, (Function2) MaterialShims.content2(content),
                    MaterialShims.composer(composer), changed, defaults);
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }
}
