/*
 * Sets or clears one bit each in the decor view's system UI visibility: M handles 8192 and L
 * handles 16. When turning its bit on, each method first clears one window flag and adds
 * Integer.MIN_VALUE.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowStyleController extends n90 {
    public final Window window;

    public WindowStyleController(Window window) {
        this.window = window;
    }

    @Override
    public final void M(boolean z) {
        if (z) {
            this.window.clearFlags(67108864);
            this.window.addFlags(Integer.MIN_VALUE);
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            return;
        }
        View decorView2 = this.window.getDecorView();
        // -8193 is ~8192, so only that bit is cleared and the rest are kept; this path leaves the
        // window flags from the other path untouched.
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -8193);
    }

    @Override
    public final void L(boolean z) {
        if (z) {
            this.window.clearFlags(134217728);
            this.window.addFlags(Integer.MIN_VALUE);
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            return;
        }
        View decorView2 = this.window.getDecorView();
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -17);
    }
}
