package unnamed;

// An invented name of androidx.compose.runtime.snapshots.SnapshotStateList; its values are unnamed.s72 wrappers.
public interface ActionList extends java.util.List<Object> {
}
