package unnamed;

// Buttons of the session screen's dialogs that run one action: kinds 7 and 9 "Close", kind 8 "Add forward".
public final class DialogButtonLambda implements kotlin.jvm.functions.Function2 {
    public final jk0 action;
    public final byte kind;

    public DialogButtonLambda(jk0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        final ql0 composer = AppHelpers.composer(composerArg);
        final int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AppHelpers.textButton(this.kind == 8 ? "Add forward" : "Close", true, this.action, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
