/*
 * Mirrors lifecycle events into a ForegroundState: ON_START sets isForeground to true, ON_STOP
 * sets it to false, and other events leave it unchanged. The switch has only a default branch, so
 * every kind behaves the same and target must be a ForegroundState.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class LifecycleCallback implements d31 {
    public final byte kind;
    public final Object target;

    public LifecycleCallback(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void e(f31 lifecycleOwner, LifecycleEvent event) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            default:
                ForegroundState foregroundState = (ForegroundState) obj;
                if (event == LifecycleEvent.ON_START) {
                    foregroundState.isForeground = true;
                    return;
                } else if (event == LifecycleEvent.ON_STOP) {
                    foregroundState.isForeground = false;
                    return;
                } else {
                    return;
                }
        }
    }
}
