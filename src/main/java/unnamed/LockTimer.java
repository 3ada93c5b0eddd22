// The app lock: locked (a Boolean state the UI shows the lock screen for), whether the timer has been armed in
// this process, and when the app was last stopped (elapsedRealtime).
package unnamed;

public final class LockTimer {
    public static final Store locked = Store.create(Boolean.FALSE);
    public static boolean armed;
    public static long stoppedAt;

    private LockTimer() {
    }
}
