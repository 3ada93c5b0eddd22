/*
 * Defers one of two actions, chosen by a tag byte, until run is called; each path returns
 * Unit.INSTANCE. Tag 1 opens arg1 as a port forward in a browser, using arg0 as the context. Tag 0
 * toggles a session record's id in the set held in arg0. Any other tag does nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.app.PendingIntent;
import android.content.Context;
import android.view.textclassifier.TextClassification;

public final class ActionTask2 implements SocketFactory {
    public final byte $tag;
    public final Object arg0;
    public final Object arg1;
    
    public ActionTask2(final Object arg0, final Object arg1, final byte $tag) {
        this.$tag = $tag;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
    
    @Override
    public final Object run() {
        final byte $tag = this.$tag;
        int hashCode = 0;
        Object obj = null;
        switch ($tag) {
            case 1: {
                NetworkScreensKt.openInBrowser((Context)this.arg0, (PortForward)this.arg1);
                return Unit.INSTANCE;
            }
            case 0: {
                final s72 set = (s72)this.arg0;
                final SessionRecord sessionRecord = (SessionRecord)this.arg1;
                // An id already in the set is removed and a missing one is added, so two runs with
                // the same record leave the set unchanged.
                if (set.contains(sessionRecord.id)) {
                    set.remove(Integer.valueOf(sessionRecord.id));
                    return Unit.INSTANCE;
                }
                set.add(Integer.valueOf(sessionRecord.id));
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
