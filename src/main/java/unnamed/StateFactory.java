package unnamed;

// Thin hand-on to androidx.compose.runtime.SnapshotStateKt (SnapshotStateKt__SnapshotStateKt.mutableStateOf).
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableValue create(Object value) {
        return MutableValue.create(value);
    }

    public static MutableValue mutableStateOf(Object value) {
        return MutableValue.create(value);
    }
}
