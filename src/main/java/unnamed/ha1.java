package unnamed;

// Thin hand-on to androidx.compose.ui.Modifier.Companion (the empty modifier that starts a chain) under an invented name.
public final class ha1 extends ka1 {
    public static final ha1 a = new ha1();

    private ha1() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
