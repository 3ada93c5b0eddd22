package unnamed;

// The "Edit group" chip (kind 0): opens the editor of the selected group (the filter holds its id).
public final class GroupEdit implements ButtonConfig {
    public final LayoutSource source;
    public final androidx.compose.runtime.State selectedGroup;
    public final byte kind;

    public GroupEdit(LayoutSource source, Object selectedGroup, byte kind) {
        this.source = source;
        this.selectedGroup = (androidx.compose.runtime.State) selectedGroup;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.source.navigate(Route.groupEditor((String) this.selectedGroup.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
