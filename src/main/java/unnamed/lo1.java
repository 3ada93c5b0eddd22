package unnamed;

// Thin hand-on to androidx.compose.ui.layout.Placeable under R8's name: a is the width, b the height, real the placeable.
public final class lo1 {
    public final androidx.compose.ui.layout.Placeable real;
    public final int a;
    public final int b;

    public lo1(androidx.compose.ui.layout.Placeable real) {
        this.real = real;
        this.a = real.getWidth();
        this.b = real.getHeight();
    }
}
