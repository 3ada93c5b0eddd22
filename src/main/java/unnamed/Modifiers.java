/*
 * Holds one static forwarder: materialize passes the composer and modifier straight to q6.J and
 * returns its ka1.
 */
package unnamed;

// ComposedModifierKt.materializeModifier (q6.J) under ColourPreviewContent's name.
public final class Modifiers {
    private Modifiers() {
    }

    public static ka1 materialize(Object composer, androidx.compose.ui.Modifier modifier) {
        return q6.J(composer, modifier);
    }
}
