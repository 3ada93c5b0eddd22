package unnamed;

// Thin hand-on to androidx.compose.ui.graphics.Color (boxed) under an invented name: value is the packed colour.
public final class PackedColor {
    public static final long UNSPECIFIED = jr.g;

    public final long value;

    public PackedColor(long value) {
        this.value = value;
    }

    public Object boxed() {
        return jr.box(this.value);
    }
}
