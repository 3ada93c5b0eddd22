/*
 * Draws material3 text by calling the mangled Text-Nvy7gAk through a method handle. It maps the
 * app's 18-argument call onto the 22 real parameters and unwraps each alias-typed argument with
 * MaterialShims.real.
 */
package unnamed;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

// Thin hand-on to androidx.compose.material3.TextKt (R8-merged holder): b is Text-Nvy7gAk with R8's 14 arguments;
// fontStyle, fontWeight, textAlign and onTextLayout (always defaulted by the app) are put back as null.
public final class mi2 {
    /**
     * This parameter list must match Text-Nvy7gAk's declared signature in order and type, because
     * invokeExact checks the full method type.
     */
    private static final MethodHandle TEXT = MaterialShims.handle(androidx.compose.material3.TextKt.class, "Text-Nvy7gAk", void.class,
            String.class, Modifier.class, long.class, TextAutoSize.class, long.class, FontStyle.class, FontWeight.class,
            FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class,
            int.class, Function1.class, TextStyle.class, androidx.compose.runtime.Composer.class, int.class, int.class, int.class);

    private mi2() {
    }

    public static void b(String text, Object modifier, long color, Object autoSize, long fontSize, Object fontFamily,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Object composer, int changed, int changed1, int defaults) {
        try {
            // Each argument sits at the real parameter's position. Typed nulls fill fontStyle,
            // fontWeight, textAlign and onTextLayout, while color, fontSize, letterSpacing and
            // lineHeight stay packed longs and overflow stays an int. changed, changed1 and
            // defaults pass through unchanged, so the caller's mask decides which of the remaining
            // parameters take their defaults.
            TEXT.invokeExact(text, MaterialShims.modifier(modifier), color, MaterialShims.real(autoSize, TextAutoSize.class),
                    fontSize, (FontStyle) null, (FontWeight) null, MaterialShims.real(fontFamily, FontFamily.class),
                    letterSpacing, MaterialShims.real(decoration, TextDecoration.class), (TextAlign) null, lineHeight,
                    overflow, softWrap, maxLines, minLines, (Function1) null, MaterialShims.real(style, TextStyle.class),
                    MaterialShims.composer(composer), changed, changed1, defaults);
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }
}
