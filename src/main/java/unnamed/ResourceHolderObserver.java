/*
 * Ties a disposable value to lifecycle events: event ordinal 1 stores the factory's result in the
 * holder, ordinal 4 disposes any held value and clears it, and other events do nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResourceHolderObserver implements LifecycleObserver {
    public final Source source;
    public final CompiledRegex holder;
    public final Function1<Object, Object> factory;

    public ResourceHolderObserver(Source source, CompiledRegex holder, Function1<Object, Object> factory) {
        this.source = source;
        this.holder = holder;
        this.factory = factory;
    }

    /**
     * The source parameter is ignored; the factory always receives the source given at
     * construction.
     */
    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        switch (event.ordinal()) {
            case 1:
                this.holder.value = this.factory.invoke(this.source);
                break;
            case 4:
                Disposable d = (Disposable) this.holder.value;
                if (d != null) d.dispose();
                this.holder.value = null;
                break;
        }
    }
}
