package unnamed;

import kotlin.jvm.functions.Function1;

/** A holder for a {@link Disposable} that is disposed when the holder is
    disposed. */
public final class DisposableHolder implements RememberListener {
    public final Function1<Object, Object> factory;
    public Disposable disposable;

    public DisposableHolder(
            Function1<Object, Object> factory
    ) {
        this.factory = factory;
    }

    @Override
    public final void onStart() {
        // The disposable is created when the holder starts, not when it is constructed.
        disposable = (Disposable) factory.invoke(Checks.effectScope);
    }

    @Override
    public final void onStop() {
        // Do nothing
    }

    @Override
    public final void dispose() {
        Disposable instance = disposable;
        if (instance != null) instance.dispose();
        // Clearing the reference makes a second dispose call do nothing.
        disposable = null;
    }
}
