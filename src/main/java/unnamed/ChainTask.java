package unnamed;

import android.view.View;

// Compose's TextInputServiceAndroid as its command processor sees it (DispatchRunnable kind 17): the queued text-input
// commands, the pending frame callback, the view and the input-method holder.
public class ChainTask {
    public TintHolder holder;
    public Object pending;
    public KeyQueue queue;
    public View view;
}
