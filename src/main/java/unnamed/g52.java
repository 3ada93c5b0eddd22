package unnamed;

import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.CompositionLocalKt;

// Hand-on to androidx.compose.material3.ShapesKt.LocalShapes: a is a local computed from the real LocalShapes that hands
// out its f52 view.
public final class g52 {
    public static final r60 a = r60.of(CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> f52.of(scope.getCurrentValue(ShapesKt.getLocalShapes()))));

    private g52() {
    }
}
