// Main-thread alert for a session event while the app is in front: a short toast "title: message".
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class AlertTask implements Runnable {
    public final String title;
    public final String message;
    public final byte kind;

    public AlertTask(String title, String message, byte kind) {
        this.title = title;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = SessionRegistry.appContext;
        if (context == null) return;
        String text = message == null || message.length() == 0 ? title : title + ": " + message;
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
