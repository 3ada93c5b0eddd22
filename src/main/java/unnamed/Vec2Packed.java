package unnamed;

// Thin hand-on to androidx.compose.ui.geometry.Offset (a value class) under an invented name: x in the high 32 bits and
// y in the low 32 bits of packedValue, each as float bits.
public final class Vec2Packed {
    public final long packedValue;

    public Vec2Packed(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vec2Packed && ((Vec2Packed) other).packedValue == this.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }
}
