package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

// Thin hand-on to androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under R8's name: b is LocalContext, f is LocalView.
public final class r6 {
    public static final ProvidableCompositionLocal b = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal f = AndroidCompositionLocals_androidKt.getLocalView();

    private r6() {
    }
}
