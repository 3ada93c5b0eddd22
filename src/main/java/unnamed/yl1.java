package unnamed;

// Thin wrapper of the real androidx.compose.runtime.MutableIntState (R8's ParcelableSnapshotMutableIntState).
public final class yl1 {
    public final androidx.compose.runtime.MutableIntState real;

    public yl1(int initial) {
        this.real = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(initial);
    }

    // getIntValue
    public int h() {
        return real.getIntValue();
    }

    // setIntValue
    public void i(int value) {
        real.setIntValue(value);
    }
}
