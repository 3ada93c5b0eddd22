package unnamed;

// A group chip of the filter (kind 1): selects that group, or clears the filter when it is already selected.
public final class GroupSelect implements ButtonConfig {
    public final Group group;
    public final androidx.compose.runtime.MutableState selectedGroup;
    public final byte kind;

    public GroupSelect(Group group, Object selectedGroup, byte kind) {
        this.group = group;
        this.selectedGroup = (androidx.compose.runtime.MutableState) selectedGroup;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.selectedGroup.setValue(this.group.id.equals(this.selectedGroup.getValue()) ? null : this.group.id);
        return kotlin.Unit.INSTANCE;
    }
}
