package unnamed;

// Buttons under an extra-keys row: they open the add-key dialog (kind 0) or the custom-key dialog (kind 1) for that row.
public final class RowAction implements ButtonConfig {
    public final int row;
    public final androidx.compose.runtime.MutableState dialog;
    public final byte kind;

    public RowAction(int row, Object dialog, byte kind) {
        this.row = row;
        this.dialog = (androidx.compose.runtime.MutableState) dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.dialog.setValue(this.row);
        return kotlin.Unit.INSTANCE;
    }
}
