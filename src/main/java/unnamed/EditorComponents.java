package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

/**
 * The frame of Whelk's editor and settings screens: a top bar with Back, the title, and Delete and
 * Save when given, over a scrolling, padded column of the screen's fields.
 */
public final class EditorComponents implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    /** Button and dialog texts of the editors. */
    public static final ot grantPermissionLabel = new ot(-1403357131, true, new ActionButtonRenderer((byte) 24));
    public static final ot refreshLabel = new ot(1020454309, true, new ActionButtonRenderer((byte) 25));
    public static final ot securityKeyTitle = new ot(-1650343770, true, AppContent.label("Security key"));
    public static final ot certificateTitle = new ot(1369582405, true, AppContent.label("Certificate"));
    public static final ot keyOptionsTitle = new ot(-309217724, true, AppContent.label("Generate a key"));
    public static final ot privateKeyTitle = new ot(1742101571, true, AppContent.label("Paste a private key"));
    /** The Generate dialog's confirm slot, left empty: its content's buttons make the key. */
    public static final ot keyOptionsConfirm = new ot(-71536222, true, new ActionRowContent((byte) 16));

    public final byte kind;
    public final String title;
    public final jk0 onBack;
    public final jk0 onSave;
    public final jk0 onDelete;
    public final Object content;

    private EditorComponents(byte kind, String title, jk0 onBack, jk0 onSave, jk0 onDelete, Object content) {
        this.kind = kind;
        this.title = title;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.content = content;
    }

    /**
     * The editor screen frame. onSave and onDelete may be null (no button). content is the
     * column's content (ColumnScope lambda).
     */
    public static final void editorScaffold(String title, jk0 onBack, jk0 onSave, jk0 onDelete, Object content, ql0 composer,
                                            int changed, int defaults) {
        androidx.compose.runtime.Composer real = composer.real;
        real.startReplaceGroup(-1822960542);
        EditorComponents frame = new EditorComponents((byte) 0, title, onBack, onSave, onDelete, content);
        // Scaffold-TvnljyQ: modifier, bottomBar, snackbarHost, fab, fabPosition, colours and insets left to their defaults. The
        // top bar and body are new objects each time (changed flags 0, not "static"), so a new title or content reaches them.
        AppContent.call(androidx.compose.material3.ScaffoldKt.class, "Scaffold-TvnljyQ", null, frame, null, null, null, 0, 0L, 0L,
                null, new EditorComponents((byte) 1, title, onBack, onSave, onDelete, content), real, 0, 509);
        real.endReplaceGroup();
    }

    public static void sectionHeader(String label, ql0 composer, int changed) {
        FormFields.sectionHeader(label, composer, changed);
    }

    public static void dropdownField(String label, Object value, java.util.List options, Function1<Object, Object> labelOf, Function1<Object, Object> onSelect, ql0 composer, int changed) {
        FormFields.dropdown(label, value, options, labelOf, onSelect, composer, changed);
    }

    public static void textField(String label, String value, Function1<Object, Object> onChange, Object modifier, boolean hidden, boolean number,
                                 boolean isError, int minLines, boolean multiLine, String suffix, String supporting, boolean readOnly,
                                 ql0 composer, int changed, int defaults) {
        FormFields.textField(label, value, onChange, modifier, hidden, number, isError, minLines, multiLine, suffix, supporting, readOnly,
                composer, changed, defaults);
    }

    public static void switchRow(String label, boolean checked, Function1<Object, Object> onToggle, ql0 composer, int changed) {
        FormFields.switchRow(label, checked, onToggle, composer, changed);
    }

    /** Kind 0: the top bar. */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        androidx.compose.runtime.Composer real = composer.real;
        if (!real.shouldExecute((changed & 3) != 2, changed & 1)) {
            real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 0) {
            // TopAppBar-GHTll3U: modifier, expandedHeight, insets, colours and scroll behaviour defaulted.
            AppContent.call(androidx.compose.material3.AppBarKt.class, "TopAppBar-GHTll3U", AppContent.label(this.title), null,
                    new EditorComponents((byte) 2, title, onBack, onSave, onDelete, content),
                    new EditorComponents((byte) 3, title, onBack, onSave, onDelete, content), 0f, null, null, null, real, 0, 242);
        } else if (this.kind == 2) {
            i81.d(this.onBack, null, true, null, null, new ActionRowContent((byte) 13), composer, 0, 30);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 1: the body (PaddingValues); kind 3: the top bar's actions (RowScope). */
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        androidx.compose.runtime.Composer real = composer.real;
        if (this.kind == 1) {
            if (!real.shouldExecute((changed & 19) != 18, changed & 1)) {
                real.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
            androidx.compose.foundation.ScrollState scroll = androidx.compose.foundation.ScrollKt.rememberScrollState(0, real, 0, 1);
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(
                    androidx.compose.ui.Modifier.Companion, (PaddingValues) scope);
            modifier = androidx.compose.foundation.ScrollKt.verticalScroll(modifier, scroll, true, null, false);
            modifier = AppContent.padding(modifier, 16f);
            androidx.compose.foundation.layout.ColumnKt.Column(modifier, null, null, AppContent.content3(this.content), real, 0, 6);
            return kotlin.Unit.INSTANCE;
        }
        if (!real.shouldExecute((changed & 17) != 16, changed & 1)) {
            real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (this.onDelete != null) {
            i81.d(this.onDelete, null, true, null, null, new ActionRowContent((byte) 14), composer, 0, 30);
        }
        if (this.onSave != null) {
            AppContent.textButton("Save", this.onSave, composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
