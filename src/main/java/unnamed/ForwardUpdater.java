// Draws a port-forward widget: the forward's name with its state (on while a session runs it); a tap toggles it
// through ForwardToggle (the "forward" extra).
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.rm.whelk.widget.ForwardToggle;

import java.util.List;
import java.util.Map;

public final class ForwardUpdater {
    private ForwardUpdater() {
    }

    /**
     * The forward shown comes from the "widgets" preferences under "w" plus the widget id; for
     * example, widget 42 reads key "w42".
     */
    public static void update(Context context, AppWidgetManager manager, int appWidgetId) {
        String forwardId = context.getSharedPreferences("widgets", Context.MODE_PRIVATE).getString("w" + appWidgetId, null);
        Vault vault = (Vault) VaultStore.state.getValue();
        // A missing preference entry, an unloaded vault, or a forward no longer in the vault all
        // lead to the "Port forward removed" text with no click handler attached.
        PortForward forward = forwardId == null || vault == null ? null : vault.findForward(forwardId);
        RemoteViews views = new RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_1);
        if (forward == null) {
            views.setTextViewText(android.R.id.text1, "Port forward removed");
        } else {
            boolean running = false;
            // The forward counts as on if any session's forwards map holds its id, whatever that
            // session's state.
            for (SessionRecord record : (List<SessionRecord>) SessionRegistry.sessionsState.getValue()) {
                if (((Map) record.forwards.getValue()).containsKey(forward.id)) {
                    running = true;
                    break;
                }
            }
            views.setTextViewText(android.R.id.text1, forward.displayName() + (running ? " \u00b7 on" : " \u00b7 off"));
            Intent intent = new Intent(context, ForwardToggle.class).putExtra("forward", forward.id);
            // The widget id serves as the request code, so each widget keeps its own
            // PendingIntent, and FLAG_UPDATE_CURRENT replaces that intent's extras on each update.
            views.setOnClickPendingIntent(android.R.id.text1, PendingIntent.getBroadcast(context, appWidgetId, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        manager.updateAppWidget(appWidgetId, views);
    }
}
