/*
 * Runs one of two menu actions picked by kind, and either way first closes the menu by setting
 * menuExpanded to false. The two constructors fill the same first, second and third fields with
 * different types, so invoke casts them by kind. Kind 3 asks the launcher to pin the connection's
 * shortcut; every other kind switches to the picked session through the navigator.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutManager;

/**
 * Kind 3: the connection menu's "Pin to home screen" (asks the launcher to pin the connection's
 * shortcut). Kind 8: a session switcher entry (shows that session; the menu closes).
 */
public final class ActionExecutor implements SocketFactory {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Source menuExpanded;

    public ActionExecutor(Context context, Vault vault, ConnectionParams connection, Source menuExpanded, byte kind) {
        this.kind = kind;
        this.first = context;
        this.second = vault;
        this.third = connection;
        this.menuExpanded = menuExpanded;
    }

    public ActionExecutor(SessionRecord session, SessionRecord current, LayoutSource navigator, Source menuExpanded, byte kind) {
        this.kind = kind;
        this.first = session;
        this.second = current;
        this.third = navigator;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public final Object invoke() {
        // Closing the menu comes before both branches, so it happens even when pinning is
        // unsupported or the picked session is already on screen.
        this.menuExpanded.setValue(Boolean.FALSE);
        if (this.kind == 3) {
            Context context = (Context) this.first;
            ShortcutManager manager = context.getSystemService(ShortcutManager.class);
            // Without a ShortcutManager or launcher support the pin request is skipped and nothing
            // is reported; the null callback asks for no result.
            if (manager != null && manager.isRequestPinShortcutSupported()) {
                manager.requestPinShortcut(AppHelpers.buildShortcutInfo(context, (Vault) this.second, (ConnectionParams) this.third).build(), null);
            }
            return kotlin.Unit.INSTANCE;
        }
        // Every kind other than 3 takes this path.
        SessionRecord session = (SessionRecord) this.first;
        // A reference comparison: picking the session that is already shown only closes the menu.
        if (session != this.second) {
            LayoutSource navigator = (LayoutSource) this.third;
            // The picked session replaces the one on screen.
            navigator.back();
            navigator.navigate(new SessionRoute(session.id));
        }
        return kotlin.Unit.INSTANCE;
    }
}
