package unnamed;

import androidx.compose.foundation.layout.RowScope;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The form rows of Whelk's editors: section headings, hints, text fields, password fields,
 * switches and drop-down choices. Each row fills the width of the editor's column.
 * Instances are the rows' inner lambdas (kind picks the body).
 */
public final class FormFields implements jk0, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    /** Content of the identity's key button in the connection form: "Key…". */
    public static final Function3 buttonContent = (Function3) AppContent.label("Key…");

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    private FormFields(byte kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    private static androidx.compose.ui.Modifier fillWidth() {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f);
    }

    /** A heading above a group of rows. */
    public static void sectionHeader(String label, Object composerObject, int changed) {
        ql0 composer = AppContent.composer(composerObject);
        androidx.compose.ui.Modifier top = (androidx.compose.ui.Modifier) AppContent.call(androidx.compose.foundation.layout.PaddingKt.class,
                "padding-qDBjuR0", androidx.compose.ui.Modifier.Companion, 0f, 16f, 0f, 4f);
        AppContent.text(label, top, 0L, AppContent.typography(composer).getTitleSmall(), composer);
    }

    /** A line of explanation under a row. */
    public static void hint(String text, Object composerObject, int changed) {
        ql0 composer = AppContent.composer(composerObject);
        AppContent.text(text, null, 0L, AppContent.typography(composer).getBodySmall(), composer);
    }

    /**
     * A text field. hidden shows dots; number is for digits only (the value stays text); minLines
     * above 0 and multiLine make a taller field; suffix is shown after the value, supporting under it.
     */
    public static void textField(String label, String value, Function1<Object, Object> onChange, Object modifier, boolean hidden, boolean number,
                                 boolean isError, int minLines, boolean multiLine, String suffix, String supporting, boolean readOnly,
                                 Object composerObject, int changed, int defaults) {
        ql0 composer = AppContent.composer(composerObject);
        Function1<Object, Object> change = onChange;
        if (number) {
            change = text -> text.toString().chars().allMatch(c -> c >= '0' && c <= '9') ? onChange.invoke(text) : kotlin.Unit.INSTANCE;
        }
        AppContent.field(label, value, change, (androidx.compose.ui.Modifier) modifier, hidden, !multiLine, minLines,
                suffix, supporting, readOnly, isError, null, composer);
    }

    /** A password field with a Show/Hide button. */
    public static void passwordField(String label, String value, Function1<Object, Object> onChange, boolean visible, jk0 onToggle, Object composerObject, int changed) {
        ql0 composer = AppContent.composer(composerObject);
        AppContent.field(label, value, onChange, null, !visible, true, 0, null, null, false, false,
                showHide(visible, onToggle), composer);
    }

    /** The trailing Show/Hide button of a password field. */
    public static Function2 showHide(boolean visible, Function0 onToggle) {
        return new FormFields((byte) 1, visible ? "Hide" : "Show", onToggle, null, null);
    }

    /** A row with a label and a switch. */
    public static void switchRow(String label, boolean checked, Function1 onToggle, Object composerObject, int changed) {
        ql0 composer = AppContent.composer(composerObject);
        androidx.compose.foundation.layout.RowKt.Row(fillWidth(), null, androidx.compose.ui.Alignment.Companion.getCenterVertically(),
                (Function3) new FormFields((byte) 2, label, checked, onToggle, null), composer.real, 0, 2);
    }

    /**
     * A choice among options: the label, and a button showing the current choice that opens a
     * menu of all options. labelOf names each option (null included); onSelect gets the picked one.
     */
    public static void dropdown(String label, Object value, List options, Function1<Object, Object> labelOf, Function1<Object, Object> onSelect, Object composerObject, int changed) {
        ql0 composer = AppContent.composer(composerObject);
        androidx.compose.runtime.Composer real = composer.real;
        real.startReplaceGroup(-1395114027);
        Object expandedValue = real.rememberedValue();
        if (expandedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            expandedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE,
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            real.updateRememberedValue(expandedValue);
        }
        androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) expandedValue;
        AppContent.text(label, null, 0L, AppContent.typography(composer).getLabelMedium(), composer);
        androidx.compose.foundation.layout.BoxKt.Box(null, null, false,
                (Function3) new FormFields((byte) 3, new Object[]{value, options}, labelOf, onSelect, expanded), real, 0, 7);
        real.endReplaceGroup();
    }

    /** The same choice row under its other name. */
    public static void dropdownField(String label, Object value, List options, Function1<Object, Object> labelOf, Function1<Object, Object> onSelect, Object composer, int changed) {
        dropdown(label, value, options, labelOf, onSelect, composer, changed);
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        if (!composer.real.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 1) {
            // The password field's trailing Show/Hide.
            AppContent.textButton((String) this.first, (Function0) this.second, composer);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        androidx.compose.runtime.Composer real = composer.real;
        if (!real.shouldExecute((changed & 17) != 16, changed & 1)) {
            real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        switch (this.kind) {
            case 2: {
                // switchRow's row: the label takes the free width, the switch sits at the end.
                androidx.compose.ui.Modifier weight = ((RowScope) scope).weight(androidx.compose.ui.Modifier.Companion, 1f, true);
                AppContent.text((String) this.first, weight, 0L, null, composer);
                androidx.compose.material3.SwitchKt.Switch((Boolean) this.second, (Function1) this.third, null, null, false, null, null,
                        real, 0, 124);
                break;
            }
            case 3: {
                // dropdown's box: the current choice and its menu.
                Object[] valueAndOptions = (Object[]) this.first;
                Function1<Object, Object> labelOf = (Function1<Object, Object>) this.second;
                androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) this.fourth;
                Object shown = labelOf.invoke(valueAndOptions[0]);
                AppContent.textButton(shown == null ? "" : shown.toString(), new FormFields((byte) 10, null, null, null, expanded), composer);
                AppContent.call(androidx.compose.material3.AndroidMenu_androidKt.class, "DropdownMenu-4kj-_NE",
                        Boolean.TRUE.equals(expanded.getValue()), (Function0) new FormFields((byte) 11, null, null, null, expanded), null, 0L,
                        null, null, new FormFields((byte) 4, valueAndOptions[1], labelOf, this.third, expanded), real, 0, 60);
                break;
            }
            case 4: {
                // The menu: one item per option.
                Function1<Object, Object> labelOf = (Function1<Object, Object>) this.second;
                for (Object option : (List) this.first) {
                    Object name = labelOf.invoke(option);
                    androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(AppContent.label(name == null ? "" : name.toString()),
                            (Function0) new FormFields((byte) 12, option, null, this.third, this.fourth), null, null, null, false, null, null,
                            null, real, 0, 508);
                }
                break;
            }
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object a() {
        androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) this.fourth;
        switch (this.kind) {
            case 10:
                expanded.setValue(Boolean.TRUE);
                break;
            case 11:
                expanded.setValue(Boolean.FALSE);
                break;
            case 12:
                expanded.setValue(Boolean.FALSE);
                ((Function1<Object, Object>) this.third).invoke(this.first);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
