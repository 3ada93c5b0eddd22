/*
 * Draws a × only when closed is set, skipping the group when Compose reports nothing changed.
 */
package unnamed;

// Trailing mark of a session switcher entry (kind 1): "×" for a closed session, nothing otherwise.
public final class ComposeComposable implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final boolean closed;

    public ComposeComposable(byte kind, boolean closed) {
        this.kind = kind;
        this.closed = closed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        // (changed & 3) == 2 means no parameter changed, so the group is skipped unless bit 1
        // forces execution.
        if (!composer.real.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (this.closed) {
            AppContent.text("×", composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
