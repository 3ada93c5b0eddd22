package unnamed;

/** A syncable record (ConnectionParams): the same contract as SyncableItem. */
public interface SyncRecord extends SyncableItem {
}
