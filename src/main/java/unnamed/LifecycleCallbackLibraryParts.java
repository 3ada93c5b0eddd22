// Library code R8 merged into LifecycleCallback; the real package holds it; kept out of the build.
package unnamed;

/**
 * Handles lifecycle events for a HostActivity. On ON_STOP, one branch cancels pending input events
 * on the decor view. On ON_DESTROY, the other drops the binding listener, clears the helper and
 * unhooks the draw listener.
 */
final class LifecycleCallbackLibraryParts {
    void run(Object obj) {
        switch (0) {
            case 0:
                HostActivity hostActivity = (HostActivity) obj;
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = hostActivity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null rather than creating the decor view, so a
                        // window without one is left alone.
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
                    // A configuration change skips clearing, so the helper's contents survive
                    // recreation.
                    if (!hostActivity2.isChangingConfigurations()) {
                        hostActivity2.getHelper().clear();
                    }
                    DrawListener drawListener = hostActivity2.drawListener;
                    Activity activity = drawListener.activity;
                    // The listener is removed both as a posted callback and as a draw listener.
                    activity.getWindow().getDecorView().removeCallbacks(drawListener);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawListener);
                    return;
                }
                return;
        }
    }
}
