package unnamed;

/** A record that sync merges by id: the newer updated wins and deleted acts as a tombstone. */
public interface SyncableItem {
    String getId();

    long getUpdated();

    boolean isDeleted();
}
