package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The connection form's group chips (kind 1, FlowRow content): one chip per group, selected when
 * the connection is in it; a tap adds or removes it. The holder keeps the list of group ids.
 */
public final class po0 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object>, jk0 {
    public final byte kind;
    public final List groups;
    public final dd1 groupIds;
    public final Group group;

    public po0(List groups, dd1 groupIds, byte kind) {
        this(groups, groupIds, kind, null);
    }

    private po0(List groups, dd1 groupIds, byte kind, Group group) {
        this.kind = kind;
        this.groups = groups;
        this.groupIds = groupIds;
        this.group = group;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        androidx.compose.runtime.Composer real = composer.real;
        if (!real.shouldExecute((changed & 17) != 16, changed & 1)) {
            real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        List selected = (List) this.groupIds.getValue();
        for (Object element : this.groups) {
            Group group = (Group) element;
            real.startMovableGroup(-1180283390, group.id);
            // FilterChip: selected, onClick, label; modifier, enabled, icons, shape, colours ... defaulted.
            androidx.compose.material3.ChipKt.FilterChip(selected != null && selected.contains(group.id),
                    (kotlin.jvm.functions.Function0) new po0(this.groups, this.groupIds, (byte) 2, group),
                    AppContent.label(group.name), null, false, null, null, null, null, null, null, null, real, 0, 0, 4088);
            real.endMovableGroup();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object a() {
        List current = (List) this.groupIds.getValue();
        ArrayList updated = current == null ? new ArrayList() : new ArrayList(current);
        if (!updated.remove(this.group.id)) {
            updated.add(this.group.id);
        }
        this.groupIds.setValue(updated);
        return kotlin.Unit.INSTANCE;
    }
}
