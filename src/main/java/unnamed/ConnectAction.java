/*
 * Runs when the menu's Connect is chosen: it sets menuExpanded to false and then hands connection
 * to NetworkScreensKt.addShortcut.
 */
package unnamed;

import android.content.Context;

// The connection menu's "Connect": another session of this connection (the menu closes).
public final class ConnectAction implements SocketFactory {
    public final Source menuExpanded;
    public final ConnectionParams connection;
    public LayoutSource navigator;
    public Context context;

    public ConnectAction(Source menuExpanded, ConnectionParams connection) {
        this.menuExpanded = menuExpanded;
        this.connection = connection;
    }

    @Override
    public final Object invoke() {
        this.menuExpanded.setValue(Boolean.FALSE);
        // Fields set on this object take precedence; otherwise AppContent's current navigator and
        // context are used. If either is still null, only the menu closes and nothing is added.
        LayoutSource navigator = this.navigator != null ? this.navigator : AppContent.currentNavigator;
        Context context = this.context != null ? this.context : AppContent.currentContext;
        if (navigator != null && context != null) {
            NetworkScreensKt.addShortcut(navigator, context, this.connection);
        }
        return kotlin.Unit.INSTANCE;
    }
}
