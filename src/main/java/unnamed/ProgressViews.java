package unnamed;

// material3 CircularProgressIndicator (indeterminate) under KeyEditorContent's name.
public final class ProgressViews {
    private ProgressViews() {
    }

    public static void spinner(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Object composer,
                               int changed) {
        // CircularProgressIndicator-4lLiAd8(modifier, color, strokeWidth, trackColor, strokeCap, gapSize): all but the modifier defaulted.
        AppContent.call(androidx.compose.material3.ProgressIndicatorKt.class, "CircularProgressIndicator-4lLiAd8", ka1.unwrap(modifier),
                color, strokeWidth, trackColor, strokeCap, gapSize, AppContent.composer(composer).real, changed, 62);
    }
}
