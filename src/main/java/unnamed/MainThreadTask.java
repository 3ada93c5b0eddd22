// Main-thread follow-ups of worker tasks. Kind 3: a toast with the message. Kind 8: the confirmed paste goes into the
// session (and its broadcast group).
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class MainThreadTask implements Runnable {
    public final Object target;
    public final String text;
    public final byte kind;

    public MainThreadTask(Context context, String text, byte kind) {
        this.target = context;
        this.text = text;
        this.kind = kind;
    }

    public MainThreadTask(TerminalSession session, String text, byte kind) {
        this.target = session;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            SessionRegistry.broadcastInput((TerminalSession) target, text);
        } else {
            Toast.makeText((Context) target, text, Toast.LENGTH_LONG).show();
        }
    }
}
