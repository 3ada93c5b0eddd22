package unnamed;

import android.content.Context;

// The home list's "Local shell" row (kind 20): starts a local shell session and shows it.
public final class ContextNavigation implements ButtonConfig, jk0 {
    public final LayoutSource source;
    public final Context context;
    public final byte kind;

    public ContextNavigation(LayoutSource source, Context context, byte kind) {
        this.source = source;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object invoke() {
        final SessionRecord session = SessionRegistry.startSession(this.context, null, null, 5);
        this.source.navigate(new SessionRoute(session.id));
        return kotlin.Unit.INSTANCE;
    }
}
