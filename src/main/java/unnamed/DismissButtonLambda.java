/*
 * Renders a text button as a composable slot lambda; its click resets the MutableState given at
 * construction, with the reset value chosen by kind.
 */
package unnamed;

// "Cancel" of the snippet-variables dialog (kind 18, clears the pending snippet) and of the typing-sessions dialog (kind 19).
public final class DismissButtonLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public DismissButtonLambda(Object state, byte kind) {
        this.state = (androidx.compose.runtime.MutableState) state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        final ql0 composer = AppHelpers.composer(composerArg);
        final int changed = (Integer) changedArg;
        // When (changed & 3) equals 2, the inputs are unchanged, so the composer may skip the
        // group instead of emitting the button again.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AppContent.textButton(new ActionButtonRenderer((byte) 17), () -> {
                // Kind 18 stores null; every other kind stores false.
                this.state.setValue(this.kind == 18 ? null : Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
