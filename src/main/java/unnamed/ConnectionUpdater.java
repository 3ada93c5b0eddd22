// Draws a connection widget: the connection's name; a tap opens Whelk and connects (action com.rm.whelk.CONNECT with
// the "connection" id). The widget's connection id is kept in the "widgets" preferences under "w<widget id>".
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.rm.whelk.MainActivity;

public final class ConnectionUpdater {
    private ConnectionUpdater() {
    }

    public static void update(Context context, AppWidgetManager manager, int appWidgetId) {
        String connectionId = context.getSharedPreferences("widgets", Context.MODE_PRIVATE).getString("w" + appWidgetId, null);
        Vault vault = (Vault) VaultStore.state.getValue();
        ConnectionParams connection = connectionId == null || vault == null ? null : vault.findConnection(connectionId);
        RemoteViews views = new RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_1);
        views.setTextViewText(android.R.id.text1, connection == null ? "Connection removed" : connection.displayName(vault));
        if (connection != null) {
            Intent intent = new Intent(context, MainActivity.class)
                    .setAction("com.rm.whelk.CONNECT")
                    .putExtra("connection", connection.id)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            views.setOnClickPendingIntent(android.R.id.text1, PendingIntent.getActivity(context, appWidgetId, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        manager.updateAppWidget(appWidgetId, views);
    }
}
