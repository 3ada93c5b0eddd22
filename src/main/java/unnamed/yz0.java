package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;

// Thin hand-on to androidx.compose.foundation.layout.LayoutWeightElement: `new yz0(w, fill)` is RowScope.weight(w, fill).
public class yz0 extends ka1 {
    public yz0(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, fill));
    }
}
