// Runs on the main thread: reconnects every session in AppRuntime.cache whose time has come, counting the attempt,
// and posts itself again for the next one still waiting.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

public final class ReconnectTask implements Runnable {
    public final byte kind;

    public ReconnectTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = SessionRegistry.appContext;
        // Without an application context nothing is reconnected and the task is not posted again.
        if (context == null) return;
        long now = System.currentTimeMillis();
        long next = Long.MAX_VALUE;
        ArrayList<PendingReconnect> due = new ArrayList<>();
        synchronized (AppRuntime.cache) {
            // Iterates a copy of the values so entries can be removed inside the loop; due ones
            // leave the cache under the lock, so no other run takes them too.
            for (Object value : new ArrayList<>(((Map<Object, Object>) AppRuntime.cache).values())) {
                PendingReconnect pending = (PendingReconnect) value;
                if (pending.stamp <= now) {
                    AppRuntime.cache.remove(pending.session.id);
                    due.add(pending);
                } else {
                    next = Math.min(next, pending.stamp);
                }
            }
        }
        for (PendingReconnect pending : due) {
            SessionRecord old = (SessionRecord) pending.session;
            if (old.closedByUser || SessionRegistry.findById(old.id) == null) continue;
            // Users' closed or unregistered sessions are skipped; the count comes from the old
            // record and goes on the new one, so 2 attempts become 3.
            int attempts = old.attempts + 1;
            SessionRecord fresh = SessionRegistry.reconnectSession(context, old);
            fresh.attempts = attempts;
        }
        if (next != Long.MAX_VALUE) {
            // Removing first keeps one queued copy of this runnable, which fires at the earliest
            // remaining stamp.
            SessionRegistry.mainHandler.removeCallbacks(this);
            SessionRegistry.mainHandler.postDelayed(this, Math.max(0, next - now));
        }
    }
}
