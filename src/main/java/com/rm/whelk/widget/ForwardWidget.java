/*
 * Widget provider for forwards: each updated id is redrawn through ForwardUpdater, and deleted ids
 * lose their "w"+id entry in the same "widgets" preferences file.
 */
package com.rm.whelk.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import unnamed.ForwardUpdater;

public final class ForwardWidget extends AppWidgetProvider {

    public static final int DEFAULT_ID = 0;

    /** Widget state the refresh reads before it redraws (always stable). */
    public static final int STABLE = 0;

    public ForwardWidget() {
        super();
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // For example, removing widget 7 deletes key "w7"; apply writes the change
            // asynchronously.
            context.getSharedPreferences("widgets", Context.MODE_PRIVATE).edit().remove("w" + appWidgetId).apply();
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            ForwardUpdater.update(context, appWidgetManager, appWidgetId);
        }
    }

}
