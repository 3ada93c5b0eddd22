/*
 * Composable lambda that shows a stored title as text unless the composer allows the call to be
 * skipped.
 */
package unnamed;

// Title slot of a list dialog (kind 9): its title as text.
public final class TitleLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    /**
     * Kept but never read in invoke.
     */
    public final byte kind;

    public TitleLambda(String title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        final ql0 composer = AppHelpers.composer(composerArg);
        final int changed = (Integer) changedArg;
        // Bit 0 of changed is passed on. With changed = 2 the call is shouldExecute(0, false); any
        // other low two bits pass true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AppHelpers.text(this.title, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
