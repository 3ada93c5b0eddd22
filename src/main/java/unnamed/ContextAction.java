package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.functions.Function1;


/**
 * Actions that need the Android context. On the settings screen: kind 1 sets the app-lock delay,
 * kind 2 takes the picked recording folder (a document tree), kind 3 (built from column and
 * context) copies a picked font into files/fonts/custom and uses it, kind 4 (context and column)
 * imports a colour scheme file (Termux colors.properties: foreground, background, cursor,
 * color0..color15). On a screen title: kinds 1 and 2 with the title's state copy or share it.
 * On a connection row's menu: kind 8 copies my public key to the server (ssh-copy-id) and closes the menu; in the
 * session switcher, kind 18 starts a new local shell.
 */
public final class ContextAction implements Function1<Object, Object>, ButtonConfig, SocketFactory {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ContextAction(Context context, byte kind) {
        this(context, null, null, kind);
    }

    public ContextAction(ColumnScope column, Context context) {
        this(context, column, null, (byte) 3);
    }

    public ContextAction(Context context, ColumnScope column) {
        this(context, column, null, (byte) 4);
    }

    public ContextAction(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public ContextAction(Context context, Object titleText, byte kind) {
        this(context, titleText, null, kind);
    }

    /** As a button action (title copy/share, connection menu items). */
    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
            case 2: {
                final Context context = (Context) this.first;
                final String title = String.valueOf(((androidx.compose.runtime.State) this.second).getValue());
                if (this.kind == 1) {
                    context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("Title", title));
                } else {
                    context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, title), null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                final Context context = (Context) this.first;
                final ConnectionParams connection = (ConnectionParams) this.second;
                final Identity identity = ((Vault) EventBus.config.getValue()).findIdentity(connection.identityId);
                ((Source) this.third).setValue(Boolean.FALSE);
                if (identity != null && identity.publicKey != null) {
                    SessionRegistry.executor.execute(() -> new CopySshKeyTask(connection, 0, identity.publicKey, context).call());
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The session switcher's entry after the open sessions: a new local shell takes the screen; the menu closes.
                final Context context = (Context) this.second;
                final LayoutSource navigator = (LayoutSource) this.first;
                navigator.back();
                navigator.navigate(new SessionRoute(SessionRegistry.startSession(context, null, null, 5).id));
                if (this.third instanceof androidx.compose.runtime.MutableState) {
                    ((androidx.compose.runtime.MutableState) this.third).setValue(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /** As a choice or a document picker's result: ImportActionHandler's cases (1 lock delay, 2 recording folder, 3 font, 0 colours). */
    @Override
    public Object invoke(Object value) {
        return new ImportActionHandler((Context) this.first, this.kind == 1 || this.kind == 2 || this.kind == 3 ? this.kind : (byte) 0).invoke(value);
    }
}
