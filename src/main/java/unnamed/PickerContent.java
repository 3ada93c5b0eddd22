package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import com.rm.whelk.widget.WidgetSetup;

import java.util.List;

/**
 * The widget setup's picker (WidgetSetup.showPicker): a list of connections or port forwards. Picking one stores
 * its id as "w<widget id>" in the "widgets" preferences, draws the widget, answers RESULT_OK and closes.
 * Kind 1 is the screen's theme, kind 4 its frame, kind 0 its list, kind 2 the click on one item, kind 3 Back.
 */
public final class PickerContent implements yk0, zk0, jk0 {
    public final boolean isForward;
    public final List items;
    public final WidgetSetup activity;
    public final int appWidgetId;
    public final AppWidgetManager manager;
    public final byte kind;
    public final ConnectionPair item;

    public PickerContent(boolean isForward, List items, WidgetSetup activity, int appWidgetId, AppWidgetManager manager, byte kind) {
        this(isForward, items, activity, appWidgetId, manager, kind, null);
    }

    private PickerContent(boolean isForward, List items, WidgetSetup activity, int appWidgetId, AppWidgetManager manager, byte kind,
                          ConnectionPair item) {
        this.isForward = isForward;
        this.items = items;
        this.activity = activity;
        this.appWidgetId = appWidgetId;
        this.manager = manager;
        this.kind = kind;
        this.item = item;
    }

    private PickerContent with(byte kind, ConnectionPair item) {
        return new PickerContent(isForward, items, activity, appWidgetId, manager, kind, item);
    }

    /** Kind 1: the app theme from the settings; kind 4: the editor frame titled by the list's kind. */
    @Override
    public Object g(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        androidx.compose.runtime.Composer real = composer.real;
        if (!real.shouldExecute(((Integer) changedObject & 3) != 2, (Integer) changedObject & 1)) {
            real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 4) {
            EditorComponents.editorScaffold(isForward ? "Pick a port forward" : "Pick a connection", with((byte) 3, null), null, null,
                    with((byte) 0, null), composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        }
        AppTheme theme = SettingsStore.getSettings().appTheme;
        boolean dark = theme == AppTheme.SYSTEM ? androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(real, 0)
                : theme != AppTheme.LIGHT;
        androidx.compose.material3.MaterialThemeKt.MaterialTheme(AppContent.colorScheme(dark), null, null,
                AppContent.content2(with((byte) 4, null)), real, 0, 6);
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 0: one row per item (a ConnectionPair of id and label), or a hint when there is none. */
    @Override
    public Object f(Object scope, Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        if (items.isEmpty()) {
            AppContent.text(isForward ? "No port forwards yet. Add one in Whelk first." : "No connections yet. Add one in Whelk first.",
                    composer);
            return kotlin.Unit.INSTANCE;
        }
        for (Object entry : items) {
            ConnectionPair pair = (ConnectionPair) entry;
            androidx.compose.ui.Modifier row = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                    androidx.compose.ui.Modifier.Companion, 1f);
            // clickable(enabled, onClickLabel, role, onClick) with the first three defaulted.
            row = (androidx.compose.ui.Modifier) AppContent.call(androidx.compose.foundation.ClickableKt.class,
                    "clickable-XHw0xAI$default", row, false, null, null, with((byte) 2, pair), 7, null);
            AppContent.text(String.valueOf(pair.second), AppContent.padding(row, 12f), 0L,
                    AppContent.typography(composer).getBodyLarge(), composer);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 2: this item becomes the widget's; kind 3: Back (the widget stays unconfigured and is dropped). */
    @Override
    public Object a() {
        if (kind == 2) {
            activity.getSharedPreferences("widgets", Context.MODE_PRIVATE).edit()
                    .putString("w" + appWidgetId, (String) item.first).apply();
            if (isForward) {
                ForwardUpdater.update(activity, manager, appWidgetId);
            } else {
                ConnectionUpdater.update(activity, manager, appWidgetId);
            }
            activity.setResult(android.app.Activity.RESULT_OK,
                    new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
        }
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
