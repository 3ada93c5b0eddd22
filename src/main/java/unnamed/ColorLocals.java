package unnamed;

// A local computed from MaterialTheme's LocalColorScheme that hands out its ColorPalette view.
public final class ColorLocals {
    public static final r60 current = r60.of(androidx.compose.runtime.CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> ColorPalette.of(scope.getCurrentValue(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()))));

    private ColorLocals() {
    }
}
