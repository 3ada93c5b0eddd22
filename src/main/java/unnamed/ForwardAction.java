package unnamed;

import android.content.Context;

// A local forward row's "Open" (kind 3): opens the forwarded address in the browser.
public final class ForwardAction implements SocketFactory {
    public final byte kind;
    public final Context context;
    public final PortForward forward;

    public ForwardAction(Context context, PortForward forward, byte kind) {
        this.kind = kind;
        this.context = context;
        this.forward = forward;
    }

    @Override
    public final Object invoke() {
        NetworkScreensKt.openInBrowser(this.context, this.forward);
        return kotlin.Unit.INSTANCE;
    }
}
