/*
 * Five text context actions, each built from a ShortcutKeys shortcut, an Android string label and
 * an action-mode icon attribute (0 for Autofill); only the shortcut is stored.
 */
package unnamed;

public enum TextContextAction {
    Cut(ShortcutKeys.CUT, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(ShortcutKeys.COPY, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(ShortcutKeys.PASTE, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(ShortcutKeys.SELECT_ALL, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    Autofill(ShortcutKeys.AUTOFILL, android.R.string.autofill, 0);

    public final Object shortcut;

    TextContextAction(Object shortcut, int labelRes, int iconAttr) {
        this.shortcut = shortcut;
    }
}
