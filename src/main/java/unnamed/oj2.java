package unnamed;

// The session screen's font for the extra-key labels: the terminal font chosen in the settings (FontLoader), as a
// Compose FontFamily remembered per font name.
public final class oj2 {
    private oj2() {
    }

    public static jh0 b(Object composerObject) {
        ql0 composer = AppContent.composer(composerObject);
        androidx.compose.runtime.Composer real = composer.real;
        android.content.Context context = (android.content.Context) real.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        String font = ((AppSettings) nb0.q(SettingsStore.settings, composer).getValue()).font;
        boolean changed = real.changed(font);
        Object family = real.rememberedValue();
        if (changed || family == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            family = jh0.of(androidx.compose.ui.text.font.AndroidTypeface_androidKt.FontFamily(FontLoader.loadTypeface(context, font)));
            real.updateRememberedValue(family);
        }
        return (jh0) family;
    }
}
