/*
 * Links an iv container to a WrappedView and an optional h31 lifecycle. Lifecycle events arrive
 * through e: ON_DESTROY tears the host down, and ON_CREATE re-applies pendingContent unless the
 * host is already disposed. setContent only schedules content through the view's
 * ready-for-composition callback rather than composing at once.
 */
package unnamed;

import com.rm.whelk.R;
import kotlin.jvm.functions.Function2;

public final class CompositionHost implements bv, d31 {
    public final iv container;
    public boolean isDisposed;
    public ComposableFunction pendingContent;
    public h31 lifecycle;
    public final WrappedView view;

    public CompositionHost(WrappedView wrappedView, iv container) {
        this.view = wrappedView;
        this.container = container;
        this.pendingContent = ComposableStubs.NONE;
    }

    public final void dispose() {
        // The view, lifecycle and pending-disposable cleanup runs once, but container.m() below
        // runs on every call.
        if (!this.isDisposed) {
            this.isDisposed = true;
            this.view.getView().setTag(R.id.wrapped_composition_tag, null);
            h31 lifecycle2 = this.lifecycle;
            if (lifecycle2 != null) {
                lifecycle2.f(this);
            }
            this.lifecycle = null;
            DisposeInfo disposeInfo = this.view.pendingDisposable;
            if (disposeInfo != null) {
                disposeInfo.handle.dispose();
            }
            this.view.pendingDisposable = null;
        }
        this.container.m();
    }

    @Override
    public final void e(f31 lifecycleOwner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (event == LifecycleEvent.ON_CREATE && !this.isDisposed) {
            setContent(this.pendingContent);
        }
    }

    public final void setContent(Function2<Object, Object, Object> content) {
        // The content is cast to ComposableFunction, so any other Function2 fails here with
        // ClassCastException.
        StateLambda stateLambda = new StateLambda(this, (ComposableFunction) content, (byte) 22);
        this.view.setOnReadyForComposition(stateLambda);
    }
}
