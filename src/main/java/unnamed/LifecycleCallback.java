package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/**
 * One listener class for three lifecycle reactions, selected by kind.
 */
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
            case 0:
                HostActivity hostActivity = (HostActivity) obj;
                if (event == LifecycleEvent.ON_STOP) {
                    // peekDecorView returns null rather than creating the decor view, so stopping
                    // never forces one into existence.
                    Window window = hostActivity.getWindow();
                    if (window != null) {
                        View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                        }
                    }
                    return;
                }
                return;
            case 1:
                HostActivity hostActivity2 = (HostActivity) obj;
                if (event == LifecycleEvent.ON_DESTROY) {
                    hostActivity2.binding.listener = null;
                    // Helper state is cleared only on a real destroy; it survives configuration
                    // changes such as rotation.
                    if (!hostActivity2.isChangingConfigurations()) {
                        hostActivity2.getHelper().clear();
                    }
                    DrawListener drawListener = hostActivity2.drawListener;
                    Activity activity = drawListener.activity;
                    // The draw listener may be registered both as a posted runnable and as an
                    // OnDrawListener, so both are removed.
                    activity.getWindow().getDecorView().removeCallbacks(drawListener);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawListener);
                    return;
                }
                return;
            default:
                ForegroundState foregroundState = (ForegroundState) obj;
                // Foreground means between ON_START and ON_STOP; other events leave the flag
                // unchanged.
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
