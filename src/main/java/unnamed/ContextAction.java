package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Actions that need the Android context. On the settings screen: kind 1 sets the app-lock delay,
 * kind 2 takes the picked recording folder (a document tree), kind 3 (built from column and
 * context) copies a picked font into files/fonts/custom and uses it, kind 4 (context and column)
 * imports a colour scheme file (Termux colors.properties: foreground, background, cursor,
 * color0..color15). On a screen title: kinds 1 and 2 with the title's state copy or share it.
 * On a connection row's menu: kind 8 copies my public key to the server (ssh-copy-id); in the
 * session switcher, kind 18 starts a new local shell.
 */
public final class ContextAction implements Lambda1, ButtonConfig, SocketFactory {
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
                if (identity != null && identity.publicKey != null) {
                    Toast.makeText(context, "Copying your key to " + connection.host, Toast.LENGTH_SHORT).show();
                    SessionRegistry.executor.execute(() -> new CopySshKeyTask(connection, 0, identity.publicKey, context).call());
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The session switcher's entry after the open sessions: a new local shell; the menu closes.
                final Context context = (Context) this.second;
                SessionRegistry.startSession(context, null, null, 5);
                if (this.third instanceof androidx.compose.runtime.MutableState) {
                    ((androidx.compose.runtime.MutableState) this.third).setValue(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /** As a choice or a document picker's result. */
    @Override
    public Object invoke(Object value) {
        final Context context = (Context) this.first;
        switch (this.kind) {
            case 1:
                SettingsUpdater.set("lockAfter", value);
                break;
            case 2:
                if (value != null) {
                    final Uri tree = (Uri) value;
                    context.getContentResolver().takePersistableUriPermission(tree,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    SettingsUpdater.set("logFolder", tree.toString());
                }
                break;
            case 3:
                if (value != null) {
                    importFont(context, (Uri) value);
                }
                break;
            default:
                if (value != null) {
                    importColours(context, (Uri) value);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    private static void importFont(Context context, Uri uri) {
        final File file = new File(context.getFilesDir(), "fonts/custom");
        file.getParentFile().mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            final byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            Toast.makeText(context, "Can't read that font", Toast.LENGTH_LONG).show();
            return;
        }
        FontLoader.typefaceCache.remove("My font");
        SettingsUpdater.set("font", "My font");
    }

    private static void importColours(Context context, Uri uri) {
        final Properties properties = new Properties();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            properties.load(in);
            final ArrayList ansi = new ArrayList();
            for (int i = 0; i < 16; i++) {
                ansi.add(colour(properties.getProperty("color" + i, i < 8 ? "#000000" : "#ffffff")));
            }
            final androidx.documentfile.provider.DocumentFile document = androidx.documentfile.provider.DocumentFile.fromSingleUri(context, uri);
            String name = document != null && document.getName() != null ? document.getName() : "Imported";
            final int dot = name.lastIndexOf('.');
            if (dot > 0) {
                name = name.substring(0, dot);
            }
            final ColourScheme scheme = new ColourScheme(Ids.newId(), name, colour(properties.getProperty("background", "#000000")),
                    colour(properties.getProperty("foreground", "#ffffff")), colour(properties.getProperty("cursor", "#ffffff")), ansi,
                    System.currentTimeMillis(), false);
            VaultStore.update(vault -> {
                final List schemes = new ArrayList(((Vault) vault).colourSchemes);
                schemes.add(scheme);
                return ((Vault) vault).with(6, schemes);
            });
            SettingsUpdater.set("theme", name);
        } catch (Exception e) {
            Toast.makeText(context, "Can't read those colours", Toast.LENGTH_LONG).show();
        }
    }

    private static long colour(String text) {
        return 0xFF000000L | Long.parseLong(text.trim().replace("#", ""), 16);
    }
}
