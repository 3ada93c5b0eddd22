package unnamed;

import java.util.List;

// A group chip's label (kind 1, the name) and badge (kind 2, how many connections are in the group).
public final class GroupLabel implements kotlin.jvm.functions.Function2 {
    public final Group group;
    public final byte kind;

    public GroupLabel(Group group, byte kind) {
        this.group = group;
        this.kind = kind;
    }

    /** Connections of the vault filed under group. */
    public static long count(Group group) {
        long count = 0;
        for (Object item : ((Vault) EventBus.config.getValue()).getActiveConnections()) {
            final List groupIds = ((ConnectionParams) item).groupIds;
            if (groupIds != null && groupIds.contains(group.id)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        final ql0 composer = AppHelpers.composer(composerArg);
        final int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AppHelpers.text(this.kind == 1 ? this.group.name : String.valueOf(count(this.group)), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
