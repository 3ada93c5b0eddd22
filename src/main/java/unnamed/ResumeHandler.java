// Work that needs the activity in front (such as the fingerprint prompt that unlocks a hardware-backed key): a
// thread parks it in pending (a Function1 taking the activity) and it runs when MainActivity resumes.
package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

public final class ResumeHandler {
    public static final Store pending = Store.create(null);
    private static volatile Activity resumed;

    private ResumeHandler() {
    }

    public static void pause() {
        resumed = null;
    }

    public static void resume(Activity activity) {
        resumed = activity;
        Object work = pending.getValue();
        if (work != null && pending.compareAndSet(work, null)) {
            ((Function1<Object, Object>) work).invoke(activity);
        }
    }

    /** Runs work with the activity now if it is in front, else when it next resumes. */
    public static void post(Function1<Object, Object> work) {
        Activity activity = resumed;
        if (activity != null) {
            activity.runOnUiThread(() -> work.invoke(activity));
        } else {
            pending.setValue(work);
        }
    }
}
