/*
 * Draws a scrolling column with one text button per entry of KeyMapping.allKeys. A tap copies the
 * row's current key list, appends the chosen key, posts the new list for that row, and clears the
 * dialog state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Text of the "Add a key" dialog of the "Extra keys" screen: every key of KeyMapping.allKeys as a
 * button; a tap appends that key to the row the dialog was opened for and closes the dialog.
 */
public final class LabelContent implements Function2 {
    public final int row;
    public final State settings;
    public final MutableState dialog;

    /**
     * Both constructor arguments are cast immediately, so a wrong type fails at construction
     * rather than on the first tap.
     */
    public LabelContent(int row, Object settings, Object dialog) {
        this.row = row;
        this.settings = (State) settings;
        this.dialog = (MutableState) dialog;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        final ql0 composer = AppHelpers.composer(composerArg);
        final int changed = (Integer) changedArg;
        // Rendering happens only when shouldExecute agrees; otherwise the group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            final androidx.compose.ui.Modifier scrolling = AppHelpers.verticalScroll(composer);
            final Function3 keys = (scope, c, flags) -> {
                for (final Object key : KeyMapping.allKeys) {
                    // Each button captures its own key, so a tap adds exactly the key it shows.
                    AppHelpers.textButton(((ExtraKey) key).label, true, () -> {
                        addKey((ExtraKey) key);
                        return kotlin.Unit.INSTANCE;
                    }, ql0.of((androidx.compose.runtime.Composer) c));
                }
                return kotlin.Unit.INSTANCE;
            };
            ColumnKt.Column(scrolling, null, null, keys, composer.real, 0, 6);
        }
        else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    private void addKey(final ExtraKey key) {
        // The list is copied before adding, so the state's own list is not modified in place.
        final List keys = new ArrayList(AppHelpers.getListForState(this.settings, this.row));
        // No duplicate check is made: choosing a key already in the row adds it a second time.
        keys.add(key);
        AppHelpers.postListUpdate(this.row, (ArrayList) keys);
        // Clearing the dialog state happens after the update is posted.
        this.dialog.setValue(null);
    }
}
