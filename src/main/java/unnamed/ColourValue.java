package unnamed;

// Thin hand-on to androidx.compose.ui.graphics.Color (the boxed value class) under an invented name: a colour given to a
// CompositionLocal (LocalContentColor) with provides(); boxed() is the real boxed Color.
public final class ColourValue {
    public final long value;

    public ColourValue(long value) {
        this.value = value;
    }

    public Object boxed() {
        return jr.box(this.value);
    }
}
