/*
 * When an activity is created, reads the hook init flag and hands the activity to
 * ActivityReporter.attach; a null activity throws NullPointerException first.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedListener
extends EmptyActivityCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
        activity.getClass();
        int n = ActivityHooks.initFlag;
        ActivityReporter.attach(activity);
    }
}
