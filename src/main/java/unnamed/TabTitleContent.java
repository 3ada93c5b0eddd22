/*
 * Decides whether the header group must run and otherwise skips it. When it runs, it draws the
 * label through NetworkScreensKt.showTitle with no further state.
 */
package unnamed;

// A LazyColumn section heading (kind 1): the label in the title style.
public final class TabTitleContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final byte kind;
    public final String label;

    public TabTitleContent(String label, byte kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        // If (changed & 17) equals 16, for example changed = 16, nothing changed, so the group is
        // skipped.
        if (!composer.real.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        NetworkScreensKt.showTitle(this.label, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
