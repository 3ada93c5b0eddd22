package unnamed;

// androidx.compose.ui.platform.AndroidCompositionLocals_androidKt's locals under an invented name.
public final class CompositionLocals {
    /** LocalContext */
    public static final r60 LOCAL_CONTEXT = r60.of(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());

    private CompositionLocals() {
    }
}
