package unnamed;

// Label of the certificate import button of the key editor (kind 2): "Import certificate", or "Replace certificate" once one is there.
public final class DialogContent implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.runtime.State text;
    public final byte kind;

    public DialogContent(Object text, byte kind) {
        this.text = (androidx.compose.runtime.State) text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        final ql0 composer = AppHelpers.composer(composerArg);
        final int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            final Object value = this.text.getValue();
            AppHelpers.text(value == null || value.toString().trim().isEmpty() ? "Import certificate" : "Replace certificate", composer);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
