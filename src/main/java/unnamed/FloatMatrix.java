package unnamed;

// Thin hand-on to androidx.compose.ui.graphics.Matrix (a value class over a float[16]) under an invented name.
public final class FloatMatrix {
    public final float[] values;

    public FloatMatrix(float[] values) {
        this.values = values;
    }
}
