package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;

// Hand-on to androidx.compose.material3.TypographyKt.LocalTypography: a is a local computed from the real LocalTypography
// that hands out its ym2 view.
public final class an2 {
    public static final r60 a = r60.of(CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> ym2.of(scope.getCurrentValue(TypographyKt.getLocalTypography()))));

    private an2() {
    }
}
