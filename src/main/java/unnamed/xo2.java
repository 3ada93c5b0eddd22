/*
 * Gathers static Compose helpers: padding and focus-requester modifiers chained onto a given
 * modifier, a box alignment modifier, a lazily built drop-down arrow icon and a stream reader.
 * Modifier results come back through ka1.of and the icon through nq0.of. Any throwable from a
 * method handle goes through MaterialShims.rethrow.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;
import androidx.compose.ui.graphics.vector.VectorKt;
import java.io.InputStream;
import java.lang.invoke.MethodHandle;

// R8-merged static holder: foundation-layout PaddingKt and BoxScope.align, ui focusRequester, kotlin.io readBytes and
// the title bar's "Switch session" icon (material Filled.ArrowDropDown).
public final class xo2 {
    /**
     * This is the default-argument form: after the two sizes it takes the mask and a trailing
     * Object, which B passes as null.
     */
    private static final MethodHandle PADDING_HV_DEFAULT = MaterialShims.handle(PaddingKt.class, "padding-VpY3zN4$default",
            Modifier.class, Modifier.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle PADDING_HV = MaterialShims.handle(PaddingKt.class, "padding-VpY3zN4",
            Modifier.class, Modifier.class, float.class, float.class);
    private static final MethodHandle PADDING_ALL = MaterialShims.handle(PaddingKt.class, "padding-3ABfNKs",
            Modifier.class, Modifier.class, float.class);
    private static ImageVector arrowDropDown;

    private xo2() {
    }

    /** padding(horizontal, vertical) with mask bits 1 (horizontal) / 2 (vertical) meaning "left at 0". */
    public static ka1 B(Modifier modifier, float horizontal, float vertical, int mask) {
        try {
            // With mask 2 only the horizontal padding is applied and vertical stays 0; with mask 3
            // both sides are 0.
            return ka1.of((Modifier) PADDING_HV_DEFAULT.invokeExact(modifier, horizontal, vertical, mask, (Object) null));
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }

    public static ka1 A(Modifier modifier, float horizontal, float vertical) {
        try {
            return ka1.of((Modifier) PADDING_HV.invokeExact(modifier, horizontal, vertical));
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }

    public static ka1 z(Modifier modifier, float all) {
        try {
            return ka1.of((Modifier) PADDING_ALL.invokeExact(modifier, all));
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }

    /** BoxScope.align(Modifier, alignment) on an empty modifier. */
    public static ka1 h(Object alignment) {
        // Starts from Modifier.Companion, so the returned modifier holds only the alignment and
        // the caller must chain it.
        return ka1.of(BoxScopeInstance.INSTANCE.align(Modifier.Companion,
                MaterialShims.real(alignment, androidx.compose.ui.Alignment.class)));
    }

    public static ka1 o(Modifier modifier, Object focusRequester) {
        return ka1.of(FocusRequesterModifierKt.focusRequester(modifier, MaterialShims.real(focusRequester, FocusRequester.class)));
    }

    /** Icons.Filled.ArrowDropDown, built once. */
    public static nq0 p() {
        // Built on the first call and reused afterwards; the path moves to (7,10), draws to
        // (12,15) and then (17,10) and closes, which gives a downward triangle.
        if (arrowDropDown == null) {
            arrowDropDown = MaterialShims.filledIcon("Filled.ArrowDropDown", "M7,10l5,5 5,-5z");
        }
        return nq0.of(arrowDropDown);
    }

    /**
     * Reads the stream to its end into one array; closing the stream is left to the caller.
     */
    public static byte[] F(InputStream stream) {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }
}
