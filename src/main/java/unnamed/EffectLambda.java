package unnamed;

import android.content.Context;

/**
 * LaunchedEffect blocks of the session screen (run to the end without suspending). Kind 3: the
 * screen's session id is no longer in the registry: its route is replaced by the session that
 * replaced it on a reconnect (SessionRegistry.create), or the screen is left when there is none.
 * Kind 4: a new view or session takes the keyboard focus and shows the soft keyboard.
 */
public final class EffectLambda implements yk0 {
    public final Object first;
    public final Object second;
    public final Object continuation;
    public final byte kind;

    public EffectLambda(Object first, Object second, Object continuation, byte kind) {
        this.first = first;
        this.second = second;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        if (this.kind == 3) {
            final LayoutSource uiController = (LayoutSource) this.second;
            uiController.back();
            if (this.first != null) {
                uiController.navigate(new SessionRoute(((SessionRecord) this.first).id));
            }
        } else {
            SessionPanelKt.focusTextInput((dd1) this.first, (Context) this.second);
        }
        return kotlin.Unit.INSTANCE;
    }
}
