package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// R8-merged static holder: runtime RecomposeScopeImplKt.updateChangedFlags, kotlin MapsKt (mapCapacity, putAll of
// pairs) and material3 OutlinedTextField.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class d81 {
    private d81() {
    }

    /** updateChangedFlags($changed) for a restarted composable. */
    public static int I(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** MapsKt.mapCapacity(expectedSize): a hash map capacity that holds that many entries without rehashing. */
    public static int w(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    /** MapsKt.putAll(map, pairs) */
    public static void A(Map map, ConnectionPair[] pairs) {
        for (ConnectionPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     * trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
     * minLines, interactionSource, shape): R8 dropped prefix, suffix and colors (always defaulted: their $default bits are
     * set) and the third $changed (0: the last three parameters are defaulted).
     */
    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, Object shape, Object composer, int changed, int changed1, int defaults) {
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, (Function1<? super String, Unit>) onValueChange,
                (androidx.compose.ui.Modifier) ka1.unwrap(modifier), enabled, readOnly,
                textStyle == null ? null : ij2.unwrap(textStyle), ql0.content2(label), ql0.content2(placeholder),
                ql0.content2(leadingIcon), ql0.content2(trailingIcon), (Function2) null, (Function2) null,
                ql0.content2(supportingText), isError, (VisualTransformation) visualTransformation,
                (KeyboardOptions) keyboardOptions, (KeyboardActions) keyboardActions, singleLine, maxLines, minLines,
                (MutableInteractionSource) interactionSource, (Shape) ka1.unwrap(shape), (TextFieldColors) null,
                ((ComposerBase) composer).real, changed, changed1, 0, defaults);
        ((ComposerBase) composer).sync();
    }
}
