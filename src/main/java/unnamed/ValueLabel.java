package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Composable slots of the two dialogs of the "Extra keys" screen. Kinds 11 and 12 are the
 * "Cancel" buttons, which close their dialog by clearing its state; the static instances are the
 * slots that capture nothing: an empty confirm button (the add-key dialog adds on a tap on a
 * key) and the two titles. Kind 3 is a fixed text label.
 */
public final class ValueLabel implements Function2, kotlin.jvm.functions.Function3 {
    public static final ValueLabel NO_BUTTON = new ValueLabel(null, (byte)0);
    public static final ValueLabel ADD_KEY_TITLE = new ValueLabel(null, (byte)1);
    public static final ValueLabel CUSTOM_KEY_TITLE = new ValueLabel(null, (byte)2);

    public final byte kind;
    public final androidx.compose.runtime.MutableState dialog;
    public final String text;

    /** A fixed text label (kind 3), for buttons and chips whose label captures nothing. */
    public ValueLabel(String text) {
        this.kind = 3;
        this.dialog = null;
        this.text = text;
    }

    public ValueLabel(Object dialog, byte kind) {
        this.kind = kind;
        this.dialog = (androidx.compose.runtime.MutableState) dialog;
        this.text = null;
    }

    /** As a button's content (RowScope receiver, unused): the same label. -- screens2 */
    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        return invoke(composerArg, changedArg);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        final ql0 composer = AppHelpers.composer(composerArg);
        final int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            switch (this.kind) {
                case 0:
                    break;
                case 1:
                    AppHelpers.text("Add a key", composer);
                    break;
                case 2:
                    AppHelpers.text("Custom key", composer);
                    break;
                case 3:
                    AppHelpers.text(this.text, composer);
                    break;
                default:
                    AppContent.textButton(new ActionButtonRenderer((byte) 19), new ChangeHandler(this.dialog, this.kind), composer);
                    break;
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
