/*
 * Holds fixed composable contents for menus and small buttons, each wrapped in an ot with its own
 * numeric key and true. Most contents are plain AppContent labels; three come from
 * ActionRowContent or MenuActionFunction kinds.
 */
package unnamed;

// Texts of menu items and small buttons (composable contents): the connection menu's entries, a local forward's Open, the extra-keys editor's buttons.
public final class Icons {
    /**
     * Shows the text Edit.
     */
    public static final ComposableFunction addShortcut = new ot(-1011707221, true, AppContent.label("Edit"));
    public static final ComposableFunction pinShortcut = new ot(417466188, true, AppContent.label("Pin to home screen"));
    public static final ComposableFunction connect = new ot(-1357463955, true, AppContent.label("Connect"));
    /**
     * Shows the text Files.
     */
    public static final ComposableFunction ssh = new ot(1075705294, true, AppContent.label("Files"));
    /**
     * Shows the text Copy my key to the server.
     */
    public static final ComposableFunction mosh = new ot(-490840817, true, AppContent.label("Copy my key to the server"));
    /**
     * Takes its content from ActionRowContent kinds 19 and 21 and from MenuActionFunction kind 3
     * rather than from a fixed label.
     */
    public static final ComposableFunction forward = new ot(1942612528, true, new ActionRowContent((byte) 19));
    public static final ComposableFunction edit = new ot(-624101423, true, new ActionRowContent((byte) 21));
    public static final ComposableFunction localForwardLabel = new ot(-1817431374, true, new MenuActionFunction((byte) 3));
    /**
     * Arrow and cross glyphs serve as compact move and remove buttons.
     */
    public static final ComposableFunction moveUpIcon = new ot(-387470833, true, AppContent.label("↑"));
    public static final ComposableFunction moveDownIcon = new ot(1157617774, true, AppContent.label("↓"));
    public static final ComposableFunction removeIcon = new ot(-1592261811, true, AppContent.label("✕"));
    public static final ComposableFunction addKeyLabel = new ot(-47142132, true, AppContent.label("Add a key"));
    // opens the custom-key dialog (RowAction kind 1)
    public static final ComposableFunction resetRowLabel = new ot(1497945995, true, AppContent.label("Custom key…"));
    public static final ComposableFunction resetAllLabel = new ot(-1251932950, true, AppContent.label("Reset all rows"));

    /**
     * Has no instances; only the static fields are used.
     */
    private Icons() {
    }
}
