package unnamed;

import android.view.View;

// Applies the activity's system bar styles through its EdgeToEdgeImpl; run once in onCreate and again by
// EdgeToEdgeView when the configuration (e.g. dark mode) changes.
public final class EdgeToEdgeUpdater implements Runnable {
    public final EdgeToEdgeImpl impl;
    public final BarStyle statusStyle;
    public final BarStyle navStyle;
    public final androidx.activity.ComponentActivity activity;
    public final View view;

    public EdgeToEdgeUpdater(EdgeToEdgeImpl impl, BarStyle statusStyle, BarStyle navStyle, androidx.activity.ComponentActivity activity, View view) {
        this.impl = impl;
        this.statusStyle = statusStyle;
        this.navStyle = navStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        impl.setUp(activity, statusStyle, navStyle, view);
    }
}
