/*
 * Configuration activity shared by both widget providers. It first sets a cancelled result, then
 * checks that the widget id is valid and belongs to this app's package. Depending on the lock
 * setting, it either asks for unlock or goes straight to showPicker, which lists forwards or
 * connections, sorted, for the user to bind to the widget.
 */
package com.rm.whelk.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventBus;
import unnamed.SortKey;
import unnamed.ListUtils;
import unnamed.AuthConfig;
import unnamed.Lists;
import unnamed.UnlockPrompt;
import unnamed.Vault;
import unnamed.PickerContent;
import unnamed.ComposeHost;
import unnamed.UnlockCallback;
import unnamed.BaseActivity;
import unnamed.SettingsStore;
import unnamed.ComposableFunction;
import unnamed.ConnectionPair;
import unnamed.ValueChecks;
import unnamed.SingletonList;
import unnamed.PortForward;
import unnamed.ConnectionParams;

public final class WidgetSetup extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    public WidgetSetup() {
        super();
    }

    /**
     * Chooses forwards when the provider class is ForwardWidget and connections otherwise. It maps
     * each item to an (id, display name) pair, sorts with SortKey, and hands the list to
     * PickerContent together with the widget id and manager.
     */
    public void showPicker(int appWidgetId, ComponentName provider) {
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        boolean isForward = ValueChecks.areEqual(provider.getClassName(), ForwardWidget.class.getName());
        Vault scheme = (Vault) EventBus.schemes.getValue();

        ArrayList<ConnectionPair> items;

        if (isForward) {
            ArrayList forwards = scheme.portForwards();
            // Presized from the source collection, defaulting to 10.
            items = new ArrayList<ConnectionPair>(Lists.collectionSizeOrDefault(forwards, 10));
            int size = forwards.size();
            for (int i = 0; i < size; i++) {
                PortForward forward = (PortForward) forwards.get(i);
                items.add(new ConnectionPair(forward.id, forward.displayName()));
            }
        } else {
            ArrayList connections = scheme.connections();
            items = new ArrayList<ConnectionPair>(Lists.collectionSizeOrDefault(connections, 10));
            int size = connections.size();
            for (int i = 0; i < size; i++) {
                ConnectionParams connection = (ConnectionParams) connections.get(i);
                // Connection names need the vault, unlike forward names.
                items.add(new ConnectionPair(connection.id, connection.displayName(scheme)));
            }
        }

        List sorted = ListUtils.sortedWith(items, new SortKey((byte) 25));

        PickerContent content = new PickerContent(isForward, sorted, this, appWidgetId, manager, (byte) 1);
        ComposeHost.setContent(this, new ComposableFunction(-2066689736, true, content));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra yields INVALID_APPWIDGET_ID, which the check below rejects.
        int appWidgetId = getIntent().getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
        );

        // Report cancellation unless setup completes.
        setResult(RESULT_CANCELED, new Intent().putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                appWidgetId
        ));

        AppWidgetProviderInfo info = AppWidgetManager.getInstance(this)
                .getAppWidgetInfo(appWidgetId);
        // getAppWidgetInfo gives null for an unknown id, which leaves the provider null.
        ComponentName provider = info != null ? info.provider : null;

        // A null provider compares as null and never equals this package, so foreign or unknown
        // widgets finish with the cancelled result already set.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID
                || !ValueChecks.areEqual(provider != null ? provider.getPackageName() : null, getPackageName())) {
            finish();

            return;
        }

        // Any lockDelay of zero or more requires unlocking first; a negative value shows the
        // picker directly.
        if (SettingsStore.getSettings().lockDelay >= 0) {
            // Hide the window content and ask for unlock before showing the picker.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

            // The callback receives the widget id and provider, the same inputs showPicker takes.
            UnlockPrompt prompt = new UnlockPrompt(this, SingletonList.mainExecutor(this),
                    new UnlockCallback(this, appWidgetId, provider));

            AuthConfig config = new AuthConfig();
            config.title = "Unlock Whelk";
            // Weak biometric or device credential.
            config.allowedAuthenticators = 33023;
            prompt.authenticate(config.build());
        } else {
            showPicker(appWidgetId, provider);
        }
    }

}
