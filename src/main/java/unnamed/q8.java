/*
 * Calls Material 3's DropdownMenu through a method handle that is looked up once by its JVM name.
 * The loosely typed arguments are converted on the way in: MaterialShims turns the modifier,
 * shape, content lambda and composer into the types the handle expects, and any failure goes out
 * through MaterialShims.rethrow.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Thin hand-on to androidx.compose.material3.AndroidMenu_androidKt (R8-merged): a is DropdownMenu-IlH_yew with R8's ten
// arguments; shadowElevation and border and the constant $changed1/$default ints are put back.
public final class q8 {
    /**
     * The method type lists the menu's parameters in order, then the composer and three int masks;
     * the invokeExact call below must match it exactly.
     */
    private static final MethodHandle MENU = MaterialShims.handle(AndroidMenu_androidKt.class, "DropdownMenu-IlH_yew", void.class,
            boolean.class, Function0.class, Modifier.class, long.class, ScrollState.class, PopupProperties.class, Shape.class,
            long.class, float.class, float.class, BorderStroke.class, Function3.class, androidx.compose.runtime.Composer.class,
            int.class, int.class, int.class);
    /** Defaults for every parameter between onDismissRequest and content (modifier .. border: bits 2-10). */
    private static final int DEFAULTS = 0b111_1111_1100;

    private q8() {
    }

    public static void a(boolean expanded, Function0 onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, Object content, Object composer, int changed) {
        try {
            // changed becomes the first changed mask and 0 the second. shadowElevation is 0.0F,
            // border is null and DEFAULTS is the default mask. The content goes through
            // MaterialShims.scoped with COLUMN_SCOPES.
            MENU.invokeExact(expanded, onDismissRequest, MaterialShims.modifier(modifier), offset, (ScrollState) scrollState,
                    (PopupProperties) properties, MaterialShims.real(shape, Shape.class), containerColor, tonalElevation, 0.0F,
                    (BorderStroke) null, MaterialShims.scoped(content, MaterialShims.COLUMN_SCOPES), MaterialShims.composer(composer), changed, 0, DEFAULTS);
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }
}
