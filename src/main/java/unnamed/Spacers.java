package unnamed;

// foundation Spacer: gap is an 8 dp wide space in a row; spacer takes a modifier.
public final class Spacers {
    private Spacers() {
    }

    public static void gap(int changed, Object composer) {
        spacer(AppContent.call(androidx.compose.foundation.layout.SizeKt.class, "width-3ABfNKs", androidx.compose.ui.Modifier.Companion, 8f),
                composer, changed);
    }

    public static void spacer(Object modifier, Object composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer((androidx.compose.ui.Modifier) ka1.unwrap(modifier),
                AppContent.composer(composer).real, changed);
    }
}
