// Whether the app is in the foreground (between ON_START and ON_STOP), kept by LifecycleCallback kind 2.
package unnamed;

public final class ForegroundState {
    public volatile boolean isForeground;
}
