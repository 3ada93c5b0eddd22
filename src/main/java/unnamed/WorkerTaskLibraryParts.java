// Library code R8 merged into WorkerTask; the real package holds it; kept out of the build.
package unnamed;

/**
 * Updates the layout-bounds flag on each of the first b views in b6.Q0's array a, while holding
 * the pool's lock. On API 30 and above it posts an r5 (kind 3) to every view. Below that it sets
 * each view's flag from BaseSession.layoutBoundsEnabled(). It then posts an r5 (kind 2) only where
 * the flag changed.
 */
final class WorkerTaskLibraryParts {
    void run(Object obj) {
        switch (0) {
            case 0: {
                qc1 pool = b6.Q0;
                synchronized (pool) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Object[] arr = pool.a;
                    int count = pool.b;
                    int i;
                    if (sdkInt >= 30) {
                        for (i = 0; i < count; i++) {
                            b6 viewGroup = (b6) arr[i];
                            viewGroup.post(new r5(viewGroup, (byte) 3));
                        }
                    } else {
                        for (i = 0; i < count; i++) {
                            b6 viewGroup2 = (b6) arr[i];
                            // The flag is read before the set so the check below can tell a
                            // change. For example, true before and false after posts, but false
                            // both times does not.
                            boolean wasShowing = viewGroup2.getShowLayoutBounds();
                            Class viewClass = b6.N0;
                            viewGroup2.setShowLayoutBounds(BaseSession.layoutBoundsEnabled());
                            if (wasShowing != viewGroup2.getShowLayoutBounds()) {
                                viewGroup2.post(new r5(viewGroup2, (byte) 2));
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
