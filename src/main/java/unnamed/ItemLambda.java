/*
 * Draws a single text composable from the captured identity. It skips when the composer reports
 * nothing changed.
 */
package unnamed;

// An identity row's headline (kind 6): its name, or its username.
public final class ItemLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final Identity identity;

    public ItemLambda(Identity identity, byte kind) {
        this.kind = kind;
        this.identity = identity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        // A false result skips the whole group, which leaves the previously emitted text in place.
        if (!composer.real.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // The headline text is whatever displayName() returns.
        AppContent.text(this.identity.displayName(), composer);
        return kotlin.Unit.INSTANCE;
    }
}
