/*
 * Draws a Material 3 list item from headline, supporting, leading and trailing content, a modifier
 * and colors. It passes no overline and zero elevations to the underlying ListItem and forwards
 * the caller's changed and defaults masks.
 */
package unnamed;

import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemKt;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

// Thin hand-on to androidx.compose.material3.ListItemKt (R8-merged): l is ListItem-HXNGIdc(headlineContent, modifier,
// supportingContent, leadingContent, trailingContent, colors) with the always-defaulted overlineContent, tonalElevation
// and shadowElevation put back.
public final class z60 {
    /**
     * The handle type lists the composer and the two int masks last, in the same order that l
     * passes them.
     */
    private static final MethodHandle LIST_ITEM = MaterialShims.handle(ListItemKt.class, "ListItem-HXNGIdc", void.class,
            Function2.class, Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class,
            ListItemColors.class, float.class, float.class, androidx.compose.runtime.Composer.class, int.class, int.class);

    private z60() {
    }

    public static void l(Object headlineContent, Object modifier, Object supportingContent, Object leadingContent,
            Object trailingContent, Object colors, Object composer, int changed, int defaults) {
        try {
            // invokeExact needs the static types at the call to match the handle's exactly, which
            // is why even the null overline is cast to Function2; a mismatch would throw
            // WrongMethodTypeException instead of drawing.
            LIST_ITEM.invokeExact((Function2) MaterialShims.content2(headlineContent), MaterialShims.modifier(modifier),
                    (Function2) null, (Function2) MaterialShims.content2(supportingContent),
                    (Function2) MaterialShims.content2(leadingContent), (Function2) MaterialShims.content2(trailingContent),
                    MaterialShims.real(colors, ListItemColors.class), 0.0F, 0.0F, MaterialShims.composer(composer), changed, defaults);
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }
}
