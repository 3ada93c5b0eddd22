/*
 * Builds, once at construction, a horizontal Compose arrangement that puts a fixed space between
 * children, with an alignment when one is given, and keeps it in real for layout calls such as
 * y60's FlowRow.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import java.lang.invoke.MethodHandle;

// Thin hand-on to androidx.compose.foundation.layout.Arrangement.SpacedAligned: `new wf(space, rtlMirror, alignment)` is
// Arrangement.spacedBy(space.dp, alignment) (or spacedBy(space.dp) with no alignment); `real` is the real arrangement.
public class wf {
    /**
     * Java source cannot spell the hyphenated Kotlin names, so these methods are reached through
     * method handles, and the casts at the call sites must match the handle types exactly.
     */
    private static final MethodHandle SPACED = MaterialShims.virtual(Arrangement.class, "spacedBy-0680j_4",
            Arrangement.HorizontalOrVertical.class, float.class);
    private static final MethodHandle SPACED_ALIGNED = MaterialShims.virtual(Arrangement.class, "spacedBy-D5KLDUw",
            Arrangement.Horizontal.class, float.class, androidx.compose.ui.Alignment.Horizontal.class);

    public final Arrangement.Horizontal real;

    public wf(float space, boolean rtlMirror, a alignment) {
        try {
            if (alignment == null) {
                this.real = (Arrangement.HorizontalOrVertical) SPACED.invokeExact(Arrangement.INSTANCE, space);
            } else {
                this.real = (Arrangement.Horizontal) SPACED_ALIGNED.invokeExact(Arrangement.INSTANCE, space, alignment.alignment());
            }
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }
}
