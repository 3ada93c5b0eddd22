package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

// Thin hand-on to androidx.compose.ui.platform.AndroidComposeView under R8's name, as the debug "show layout bounds"
// refresh (WorkerTask mode 0) sees it: Q0 is the pool of live views it walks (none are registered here, the real
// AndroidComposeView keeps its own), N0 the android.os.SystemProperties class it reads the flag through.
public class b6 {
    public static qc1 Q0;
    public static Class N0;

    public final AndroidComposeView real;

    public b6(AndroidComposeView real) {
        this.real = real;
    }

    public boolean post(Runnable action) {
        return this.real.post(action);
    }

    public boolean getShowLayoutBounds() {
        return this.real.getShowLayoutBounds();
    }

    public void setShowLayoutBounds(boolean show) {
        this.real.setShowLayoutBounds(show);
    }
}
