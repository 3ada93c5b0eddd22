/*
 * Gets the measure policy Compose uses for a Column with the given vertical arrangement and
 * horizontal alignment. Each argument is converted to its real type first, and the p81.of result
 * is returned as bs.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

// Thin hand-on to androidx.compose.foundation.layout.ColumnKt: a is columnMeasurePolicy(verticalArrangement,
// horizontalAlignment, composer, changed).
public final class zr {
    private zr() {
    }

    public static bs a(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return (bs) p81.of(ColumnKt.columnMeasurePolicy(MaterialShims.real(verticalArrangement, Arrangement.Vertical.class),
                MaterialShims.real(horizontalAlignment, androidx.compose.ui.Alignment.Horizontal.class),
                MaterialShims.composer(composer), changed));
    }
}
