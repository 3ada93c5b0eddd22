/*
 * Home-screen widget provider that redraws each updated widget id through ConnectionUpdater and,
 * on deletion, drops that id's entry from the "widgets" preferences.
 */
package com.rm.whelk.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import unnamed.ConnectionUpdater;

public final class ConnectionWidget extends AppWidgetProvider {

    public static final int DEFAULT_ID = 0;

    public ConnectionWidget() {
        super();
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // The key is "w" plus the id, for example "w42"; apply writes it asynchronously.
            context.getSharedPreferences("widgets", Context.MODE_PRIVATE).edit().remove("w" + appWidgetId).apply();
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            ConnectionUpdater.update(context, appWidgetManager, appWidgetId);
        }
    }

}
