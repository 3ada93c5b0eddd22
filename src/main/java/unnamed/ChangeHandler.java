package unnamed;

// Dismiss action of the two dialogs of the "Extra keys" screen (kinds 9 and 10): a dialog shows
// while its state holds a row number, so clearing the state closes it.
public final class ChangeHandler implements NoArgFunction {
    public final byte kind;
    public final androidx.compose.runtime.MutableState dialog;

    public ChangeHandler(Object dialog, byte kind) {
        this.kind = kind;
        this.dialog = (androidx.compose.runtime.MutableState) dialog;
    }

    @Override
    public Object invoke() {
        this.dialog.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
