/*
 * Draws a Material3 Icon by calling the library method through a method handle. The icon, modifier
 * and composer are first turned from app-side values into the real types.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;

// Thin hand-on to androidx.compose.material3.IconKt (R8-merged): a is Icon-ww6aTOc(imageVector, contentDescription,
// modifier, tint, composer, changed, default).
public final class gq0 {
    /**
     * The handle is looked up once when the class loads. invokeExact then needs these exact
     * parameter types, with the tint colour as a raw long.
     */
    private static final MethodHandle ICON = MaterialShims.handle(IconKt.class, "Icon-ww6aTOc", void.class, ImageVector.class,
            String.class, Modifier.class, long.class, androidx.compose.runtime.Composer.class, int.class, int.class);

    private gq0() {
    }

    /**
     * defaults is a bit mask of parameters left at their default values. It is passed on unchanged
     * with changed.
     */
    public static void a(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        try {
            ICON.invokeExact(nq0.unwrap(icon), contentDescription, MaterialShims.modifier(modifier), tint,
                    MaterialShims.composer(composer), changed, defaults);
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }
}
