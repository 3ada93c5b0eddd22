package unnamed;

import java.util.Comparator;

// Sort orders of the connection form's lists: kind 9 identities, kind 10 groups, by name ignoring case.
public final class dh0 implements Comparator<Object> {
    public final byte kind;

    public dh0(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        String first = this.kind == 9 ? ((Identity) a).displayName() : ((Group) a).name;
        String second = this.kind == 9 ? ((Identity) b).displayName() : ((Group) b).name;
        return String.CASE_INSENSITIVE_ORDER.compare(first == null ? "" : first, second == null ? "" : second);
    }
}
