package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

// The settings screens' row composables under the app's names: section header, choice, switch and text-field rows
// (Whelk's own composables in q6 / EditorComponents), a note line, the modifier materializer, and two button labels.
public final class SettingsItems {
    public static final ValueLabel dismissLabel = new ValueLabel("Paste certificate");
    public static final ValueLabel clearLabel = new ValueLabel("Clear");

    private SettingsItems() {
    }

    public static void sectionHeader(String label, Object composer, int changed) {
        EditorComponents.sectionHeader(label, (ql0) composer, changed);
    }

    public static void choiceRow(String label, Object value, List options, Object labelOf, Object onSelect, Object composer, int changed) {
        q6.a(label, value, options, function(labelOf), function(onSelect), composer, changed);
    }

    public static void switchRow(String label, boolean checked, Object onToggle, Object composer, int changed) {
        q6.l(label, checked, function(onToggle), composer, changed);
    }

    public static void textFieldRow(String label, String value, Object onValueChange, Object modifier, boolean password, boolean numeric,
            boolean readOnly, int minLines, boolean monospace, String suffix, Object supportingText, boolean isError,
            Object composer, int changed, int defaults) {
        q6.f(label, value, function(onValueChange), modifier, password, numeric, readOnly, minLines, monospace, suffix, supportingText,
                isError, composer, changed, defaults);
    }

    /** A line of explanation under a setting, in the small muted style. */
    public static void note(String text, Object composer, int changed) {
        final ql0 c = (ql0) composer;
        final androidx.compose.material3.Typography typography = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(c.real, 0);
        mi2.b(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, ij2.of(typography.getBodySmall()), composer, 0, 0, 131070);
    }

    public static ka1 resolveModifier(Object composer, androidx.compose.ui.Modifier modifier) {
        return q6.J(composer, modifier);
    }

    static Function1<Object, Object> function(Object f) {
        return (Function1<Object, Object>) f;
    }
}
