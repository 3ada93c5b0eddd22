package unnamed;

import java.util.Comparator;

/** Orders records by id (kinds 18 to 23, one per vault list), so that sync compares vaults regardless of list order. */
public final class FieldComparator implements Comparator {
    public final byte kind;

    public FieldComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((SyncableItem) a).getId().compareTo(((SyncableItem) b).getId());
    }
}
