package unnamed;

/**
 * Kind 1: the confirm slot of a list dialog, a button from the optional (label, action) pair
 * (nothing when there is none). Kind 0: the title of the snippet-variables dialog.
 */
public final class LabelLambda implements kotlin.jvm.functions.Function2 {
    public final Object value;
    public final byte kind;

    public LabelLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        final ql0 composer = AppHelpers.composer(composerArg);
        final int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 0) {
            final Snippet snippet = (Snippet) this.value;
            AppHelpers.text(snippet.name.isEmpty() ? "Run snippet" : snippet.name, composer);
        } else if (this.value != null) {
            final pl1 dialog = (pl1) this.value;
            AppHelpers.textButton((String) dialog.a, true, (jk0) dialog.b, composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
