/*
 * Forwards form rows to AppContent and FormFields, adapting their argument shapes along the way.
 */
package unnamed;

// The identity editor's form rows under its names: the same rows as FormFields, and materializeModifier (q6.J).
public final class MenuScreensKt {
    private MenuScreensKt() {
    }

    public static ka1 materializeModifier(Object composer, androidx.compose.ui.Modifier modifier) {
        // The composer and modifier pass straight to q6.J, and its ka1 is returned unchanged.
        return q6.J(composer, modifier);
    }

    public static void textField(String label, String value, kotlin.jvm.functions.Function1 onChange, Object modifier, boolean hidden,
                                 boolean number, boolean isError, int minLines, boolean multiLine, String suffix, String supporting,
                                 boolean readOnly, Object composer, int changed, int defaults) {
        // Before the call, the modifier is unwrapped and cast, and multiLine is inverted into a
        // single-line flag; for example, multiLine true passes false. isError moves after
        // readOnly, and the trailing slot is null.
        AppContent.field(label, value, onChange, (androidx.compose.ui.Modifier) ka1.unwrap(modifier), hidden, !multiLine, minLines, suffix,
                supporting, readOnly, isError, null, AppContent.composer(composer));
    }

    public static void passwordField(String label, String value, kotlin.jvm.functions.Function1 onChange, boolean visible,
                                     kotlin.jvm.functions.Function0 onToggle, Object composer, int changed) {
        // A password row has no modifier, is always single-line and has zero minLines. It is
        // hidden when visible is false, and its trailing element comes from FormFields.showHide.
        AppContent.field(label, value, onChange, null, !visible, true, 0, null, null, false, false,
                FormFields.showHide(visible, onToggle), AppContent.composer(composer));
    }

    public static void sectionHeader(String label, Object composer, int changed) {
        // This row and switchRow pass their arguments to FormFields untouched.
        FormFields.sectionHeader(label, composer, changed);
    }

    public static void switchRow(String label, boolean checked, kotlin.jvm.functions.Function1 onToggle, Object composer, int changed) {
        FormFields.switchRow(label, checked, onToggle, composer, changed);
    }
}
