/*
 * Runs as a composable slot taking a scope, a composer and a changed mask; when Compose does not
 * skip it, it counts the list held by adapters and shows one text with that count.
 */
package unnamed;

import java.util.List;

// Label of the USB picker's "Look again" button (kind 1), with how many adapters were found.
public final class UsbRefreshContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final byte kind;
    public final dd1 adapters;

    public UsbRefreshContent(dd1 adapters, byte kind) {
        this.kind = kind;
        this.adapters = adapters;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        if (!composer.real.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // A count of 0 gives the none text and 1 the singular; 3, for example, gives "Look again
        // (3 found)".
        int count = ((List) this.adapters.getValue()).size();
        AppContent.text(count == 0 ? "Look again (none plugged in)" : count == 1 ? "Look again (1 found)" : "Look again (" + count + " found)",
                composer);
        return kotlin.Unit.INSTANCE;
    }
}
