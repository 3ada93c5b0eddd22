/*
 * Builds click-handling modifiers by calling Compose's mangled $default bridges through method
 * handles, then wraps each result as ka1. l gives a click plus long-click modifier, m a plain
 * click modifier.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;

// Thin hand-on to androidx.compose.foundation.ClickableKt (R8-merged): l is combinedClickable(onClick, onLongClick),
// m is clickable(onClick), both with every other parameter at its default.
public final class jp0 {
    /**
     * Both handles are looked up once, when the class loads, because the mangled names cannot be
     * written in Java source.
     */
    private static final MethodHandle COMBINED = MaterialShims.handle(ClickableKt.class, "combinedClickable-f5TDLPQ$default",
            Modifier.class, Modifier.class, boolean.class, String.class, Role.class, String.class, Function0.class,
            Function0.class, boolean.class, Function0.class, int.class, Object.class);
    private static final MethodHandle CLICKABLE = MaterialShims.handle(ClickableKt.class, "clickable-XHw0xAI$default",
            Modifier.class, Modifier.class, boolean.class, String.class, Role.class, Function0.class, int.class, Object.class);

    private jp0() {
    }

    public static ka1 l(Modifier modifier, Function0 onClick, Function0 onLongClick) {
        // invokeExact needs every argument and the result typed exactly as the handle declares
        // them, hence the casts on each null and on the returned Modifier. The mask 1|2|4|8|32|64
        // = 111 makes the flagged slots take their defaults, so only onLongClick and onClick take
        // effect.
        try {
            // defaults: enabled, onClickLabel, role, onLongClickLabel, onDoubleClick, hapticFeedbackEnabled
            return ka1.of((Modifier) COMBINED.invokeExact(modifier, true, (String) null, (Role) null, (String) null,
                    onLongClick, (Function0) null, true, onClick, 1 | 2 | 4 | 8 | 32 | 64, (Object) null));
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }

    public static ka1 m(Modifier modifier, Function0 onClick) {
        try {
            // Mask 1|2|4 = 7 defaults enabled, onClickLabel and role, so only onClick takes
            // effect.
            return ka1.of((Modifier) CLICKABLE.invokeExact(modifier, true, (String) null, (Role) null, onClick, 1 | 2 | 4, (Object) null));
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }
}
