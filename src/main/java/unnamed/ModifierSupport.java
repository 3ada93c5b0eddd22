package unnamed;

// The app's name for ComposedModifierKt.materializeModifier (the same hand-on as q6.J).
public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static ka1 materialize(Object composer, androidx.compose.ui.Modifier modifier) {
        return q6.J(composer, modifier);
    }
}
