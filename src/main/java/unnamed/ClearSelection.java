package unnamed;

// The "All" chip of the group filter (kind 0): no group is selected.
public final class ClearSelection implements ButtonConfig {
    public final androidx.compose.runtime.MutableState selectedGroup;
    public final byte kind;

    public ClearSelection(Object selectedGroup, byte kind) {
        this.selectedGroup = (androidx.compose.runtime.MutableState) selectedGroup;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.selectedGroup.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
