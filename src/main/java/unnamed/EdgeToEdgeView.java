package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

// The hidden (GONE, non-drawing) helper view put in the decor view: re-applies the bar styles on a configuration change.
public final class EdgeToEdgeView extends View {
    public final Runnable listener;

    public EdgeToEdgeView(Runnable listener, Context context) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        listener.run();
    }
}
