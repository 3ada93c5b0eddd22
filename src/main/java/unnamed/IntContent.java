package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

/**
 * Confirm button of the "Custom key" dialog of the "Extra keys" screen: adds a key with the typed
 * label that types the typed text (escapes such as \e are kept as written) to the row the dialog
 * was opened for, then closes the dialog. Enabled once both fields hold text.
 */
public final class IntContent implements Function2 {
    public final int row;
    public final State settings;
    public final MutableState text;
    public final MutableState label;
    public final MutableState dialog;

    public IntContent(int row, Object settings, Object text, Object label, Object dialog) {
        this.row = row;
        this.settings = (State) settings;
        this.text = (MutableState) text;
        this.label = (MutableState) label;
        this.dialog = (MutableState) dialog;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        final ql0 composer = AppHelpers.composer(composerArg);
        final int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            final String label = ((String) this.label.getValue()).trim();
            final String text = (String) this.text.getValue();
            AppHelpers.textButton("Add", label.length() > 0 && text.length() > 0, () -> {
                final List keys = new ArrayList(AppHelpers.getListForState(this.settings, this.row));
                keys.add(new ExtraKey(label, null, text));
                AppHelpers.postListUpdate(this.row, (ArrayList) keys);
                this.dialog.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, composer);
        }
        else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
