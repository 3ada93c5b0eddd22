package unnamed;

// A local computed from MaterialTheme's LocalColorScheme that hands out its ColourPalette view.
public final class PaletteLocals {
    public static final r60 CURRENT = r60.of(androidx.compose.runtime.CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> ColourPalette.of(scope.getCurrentValue(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()))));

    private PaletteLocals() {
    }
}
