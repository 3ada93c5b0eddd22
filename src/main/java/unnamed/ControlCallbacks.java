/*
 * Controller callbacks where dispose and onStopped both go to release. The other defaults do
 * nothing, report not paused, or return TimeDefaults.defaultValue.
 */
package unnamed;

public interface ControlCallbacks extends Controller {
    void onEvent(ControlEvent event, EventPass args, long flags);

    void release();

    @Override
    default void dispose() {
        this.release();
    }

    default void onReset() {
    }

    default void onStopped() {
        this.release();
    }

    default boolean isPaused() {
        return false;
    }

    default long getTimeoutMillis() {
        int marker = TimeDefaults.marker;
        return TimeDefaults.defaultValue;
    }
}
