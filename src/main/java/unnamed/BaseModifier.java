package unnamed;

// Thin hand-on to androidx.compose.ui.Modifier.Companion (the empty modifier that starts a chain) under an invented name.
public final class BaseModifier extends ka1 {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
