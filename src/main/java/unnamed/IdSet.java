package unnamed;

// An invented name of a snapshot-observed set (androidx.compose.runtime.snapshots.SnapshotStateSet).
public interface IdSet extends java.util.Set<Object> {
}
