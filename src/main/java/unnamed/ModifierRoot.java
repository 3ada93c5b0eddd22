package unnamed;

// Thin hand-on to androidx.compose.ui.Modifier.Companion (the empty modifier that starts a chain) under an invented name.
public final class ModifierRoot extends ka1 {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
