/*
 * Gets Compose's Box measure policy for an alignment, unwrapping an app alias of Alignment to the
 * real one and wrapping the resulting policy as p81.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;

// Thin hand-on to androidx.compose.foundation.layout.BoxKt: c is maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints).
public final class kl {
    private kl() {
    }

    public static p81 c(Object alignment, boolean propagateMinConstraints) {
        return p81.of(BoxKt.maybeCachedBoxMeasurePolicy(
                MaterialShims.real(alignment, androidx.compose.ui.Alignment.class), propagateMinConstraints));
    }
}
