package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

// androidx.lifecycle.LifecycleEventObserver under its R8 name: the app implements e(owner, event) (R8 name of
// onStateChanged); the real onStateChanged hands on with the app-side owner and event.
public interface d31 extends androidx.lifecycle.LifecycleEventObserver {
    void e(f31 owner, LifecycleEvent event);

    @Override
    default void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        e(f31.of(owner), LifecycleEvent.of(event));
    }
}
