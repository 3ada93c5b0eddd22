package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;

// Hand-on to androidx.compose.material3.ColorSchemeKt.LocalColorScheme: the app reads the scheme as an `or`, so a is a
// local computed from the real LocalColorScheme (whatever MaterialTheme provides) that hands out its `or` view.
public final class qr {
    public static final r60 a = r60.of(CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> or.of(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme()))));

    private qr() {
    }
}
