// Library code R8 merged into DispatchRunnable; the real package holds it; kept out of the build.
// DispatchRunnable kind 1 is androidx.core's ActivityRecreator.recreate (now a call to ActivityCompat.recreate).
package unnamed;

final class DispatchRunnableLibraryParts {
    void run(Object obj) {
        switch (0) {
            case 1: {
                Activity activity = (Activity) obj;
                // A finishing activity is not recreated, and the method returns without doing
                // anything.
                if (!activity.isFinishing()) {
                    Handler handler = ActivityRecreator.handler;
                    Method method = ActivityRecreator.recreateMethod;
                    int sdk = Build.VERSION.SDK_INT;
                    // From API 28 on, the platform's own recreate is used directly.
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        fallback:
                        if ((sdk != 27 || method != null)
                                && (ActivityRecreator.attachField != null || ActivityRecreator.fallbackField != null)) {
                            try {
                                Object activityClient = ActivityRecreator.activityClientMap.get(activity);
                                if (activityClient == null) {
                                    // With no client object for this activity, the labelled block
                                    // is left and the plain recreate at the end runs instead.
                                    break fallback;
                                }
                                Object token = ActivityRecreator.tokenMap.get(activity);
                                if (token == null) {
                                    // A missing token also leaves the block for the plain
                                    // recreate.
                                    break fallback;
                                }
                                Application application = activity.getApplication();
                                LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                // The callbacks are registered and the kind 1 runnable is posted
                                // before the recreate call, so both are in place when the recreate
                                // starts.
                                handler.post(new PostRunnable(lifecycleCallbacks, activityClient, (byte) 1, false));
                                try {
                                    if (sdk == 27) {
                                        // On API 27 the reflected method is called on the token
                                        // with the client and fixed null, zero and false
                                        // arguments; levels below 27 use recreate.
                                        method.invoke(token, activityClient, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // The kind 2 runnable is posted in the finally block, so it is
                                    // queued even when the invoke throws.
                                    handler.post(new PostRunnable(application, lifecycleCallbacks, (byte) 2, false));
                                }
                                // Success returns here and skips the plain recreate.
                                return;
                            } catch (Throwable th) {
                                // Any failure falls back to a plain recreate below.
                            }
                        }
                        // Reached when a precondition fails, a lookup breaks out, or the
                        // reflective attempt throws.
                        activity.recreate();
                    }
                }
                return;
            }
        }
    }
}
