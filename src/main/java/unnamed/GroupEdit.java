package unnamed;

// The "Edit group" chip (kind 0): opens the editor of the selected group (the filter holds its name).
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
        final Object name = this.selectedGroup.getValue();
        for (Object item : ((Vault) EventBus.config.getValue()).groups()) {
            final Group group = (Group) item;
            if (group.name.equals(name)) {
                this.source.navigate(Route.groupEditor(group.id));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
