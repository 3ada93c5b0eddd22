package unnamed;

// Thin hand-on to androidx.compose.ui.Modifier.Companion (the empty modifier that starts a chain) under an invented name.
public final class EmptyModifier extends ka1 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
