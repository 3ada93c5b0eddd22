/*
 * Forwards a text-field call to d81.a, passing every argument in the same order and adding no
 * logic of its own.
 */
package unnamed;

// The app's name for material3 OutlinedTextField with R8's 20 arguments (the same hand-on as d81.a).
public final class TextFieldKt {
    private TextFieldKt() {
    }

    /**
     * The trailing ints (changed, changed1, defaults) go through untouched, so their bit layout is
     * whatever d81.a expects. Adding, dropping or reordering a parameter here must be matched at
     * that call.
     */
    public static void outlinedTextField(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, Object shape, Object composer, int changed, int changed1, int defaults) {
        d81.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText,
                isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape,
                composer, changed, changed1, defaults);
    }
}
