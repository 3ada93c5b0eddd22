package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

// Thin hand-on to androidx.compose.foundation.layout.RowKt: a is rowMeasurePolicy(horizontalArrangement, verticalAlignment,
// composer, changed). The arrangement may be a tf proxy or a wf (spacedBy) holder.
public final class mx1 {
    private mx1() {
    }

    public static nx1 a(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return nx1.of(RowKt.rowMeasurePolicy(MaterialShims.real(horizontalArrangement, Arrangement.Horizontal.class),
                MaterialShims.real(verticalAlignment, androidx.compose.ui.Alignment.Vertical.class),
                MaterialShims.composer(composer), changed));
    }
}
