package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.OpenableColumns;

import androidx.biometric.BiometricManager;

import com.termux.terminal.TerminalColors;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.LinkedHashMap;

/**
 * The action byte picks the behaviour. 0 imports a colour scheme, 1 stores an index setting, 2
 * keeps a uri permission, and anything else imports a custom font.
 */
public final class ImportActionHandler implements kotlin.jvm.functions.Function1 {
    public final byte action;
    public final Context context;

    @Override
    public final Object invoke(Object obj) {

        switch (this.action) {
            case 0: {
                Context context = this.context;
                Uri uri = (Uri) obj;
                Object unit = kotlin.Unit.INSTANCE;
                if (uri != null) {
                    ColourScheme colourScheme = null;
                    String displayName = displayName(context, uri);
                    // Providers that give no display name get the name "Imported".
                    String name = displayName == null ? "Imported" : displayName;
                    byte[] read = readAll(context, uri);
                    String text = read == null ? null : new String(read, TextCharsets.DEFAULT);
                    if (text != null) {
                        // Text of one million characters or more is refused before parsing. It
                        // gets the same toast as unreadable input.
                        if (text.length() >= 1000000) {
                            text = null;
                        }
                        if (text != null) {
                            // A parse failure becomes null, so the user sees the toast and nothing
                            // propagates.
                            try {
                                colourScheme = parseScheme(name, text);
                            } catch (Throwable parseError) {
                                colourScheme = null;
                            }
                        }
                    }
                    if (colourScheme == null) {
                        Toast.makeText(context, "Couldn't read colours from that", 1).show();
                    } else {
                        // The scheme is added to the store first, then to settings, and only then
                        // selected by its name.
                        ColourScheme imported = colourScheme;
                        // A scheme with the same name is replaced.
                        VaultStore.update(v -> {
                            Vault vault = (Vault) v;
                            ArrayList schemes = new ArrayList();
                            for (Object item : vault.colourSchemes) {
                                ColourScheme old = (ColourScheme) item;
                                schemes.add(!old.deleted && old.name.equals(imported.name) ? ColourScheme.copy(old, System.currentTimeMillis(), 0) : old);
                            }
                            schemes.add(imported);
                            return vault.with(6, schemes);
                        });
                        SettingsStore.update(settings -> ((AppSettings) settings).with("theme", imported.name));
                        ThemeRegistry.apply(ThemeRegistry.find(imported.name));
                    }
                }
                return unit;
            }
            case 1: {

                Context context = this.context;
                int intValue = ((Integer) obj).intValue();
                // Only a result of 0 from b counts as able to authenticate.
                boolean canAuthenticate = BiometricManager.from(context).canAuthenticate(33023) == BiometricManager.BIOMETRIC_SUCCESS;
                // a non-negative value is only accepted when the phone can authenticate the user
                if (intValue < 0 || canAuthenticate) {
                    SettingsStore.update(settings -> ((AppSettings) settings).with("lockAfter", intValue));
                } else {
                    Toast.makeText(context, "Set a screen lock on the phone first", 1).show();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Context context = this.context;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    // The permission is taken before the uri is saved, so the stored uri stays
                    // usable after the app restarts.
                    context.getContentResolver().takePersistableUriPermission(uri, 3);
                    SettingsStore.update(settings -> ((AppSettings) settings).with("logFolder", uri.toString()));
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Object unit = kotlin.Unit.INSTANCE;
                Context context = this.context;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    byte[] bytes = readAll(context, uri);
                    // Unreadable files and files of 30,000,000 bytes or more skip the write and
                    // get the toast.
                    if (bytes != null && bytes.length < 30000000) {
                        LinkedHashMap linkedHashMap = FontLoader.fontAssets;
                        File customFont = new File(context.getFilesDir(), "fonts/custom");
                        File dir = customFont.getParentFile();
                        if (dir != null) {
                            dir.mkdirs();
                        }
                        // The bytes go to custom.tmp first. The current fonts/custom file is
                        // replaced only after the new one passes the typeface check.
                        File tmpFont = new File(customFont.getParentFile(), "custom.tmp");
                        try (FileOutputStream fileOut = new FileOutputStream(tmpFont)) {
                            fileOut.write(bytes);
                        } catch (Throwable e) {
                            // A write failure escapes to the caller unchecked, with no toast.
                            throw rethrow(e);
                        }
                        boolean usable;
                        try {
                            // Android falls back to the default typeface for files it can't load
                            usable = !Typeface.createFromFile(tmpFont).equals(Typeface.DEFAULT);
                        } catch (Throwable e2) {
                            usable = false;
                        }

                        if (usable) {
                            tmpFont.renameTo(customFont);
                            HashMap hashMap = FontLoader.typefaceCache;
                            // Dropping the cached "My font" entry stops the old typeface from
                            // being reused.
                            synchronized(hashMap) {
                                Typeface typeface = (Typeface) hashMap.remove("My font");
                            }
                            SettingsStore.update(settings -> ((AppSettings) settings).with("font", "My font"));
                            return unit;
                        }
                        // A rejected font file is removed, then control falls through to the
                        // toast.
                        tmpFont.delete();
                    }
                    Toast.makeText(context, "That isn't a font Android can use", 1).show();
                }
                return unit;
            }
        }
    }

    public ImportActionHandler(Context context, byte action) {
        this.action = action;
        this.context = context;
    }

    /** The display name of a document, or null when the provider gives none. */
    private static String displayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private static byte[] readAll(Context context, Uri uri) {
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            return input == null ? null : kotlin.io.ByteStreamsKt.readBytes(input);
        } catch (Throwable error) {
            // any failure while opening, reading or closing means nothing was read
            return null;
        }
    }

    /**
     * Reads a colour scheme from "key = value" or "key: value" lines (Termux colors.properties,
     * Xresources): color0 to color15, background, foreground and cursor (or cursorColor), each
     * #rgb, #rrggbb or rgb:r/g/b. All 16 colours are needed; background and foreground default to
     * colour 0 and 7, the cursor to the foreground.
     */
    public static ColourScheme parseScheme(String name, String text) {
        long[] ansi = new long[16];
        boolean[] seen = new boolean[16];
        Long background = null;
        Long foreground = null;
        Long cursor = null;
        for (String raw : text.split("\\r?\\n")) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith("!")) {
                continue;
            }
            int sep = line.indexOf('=');
            int colon = line.indexOf(':');
            if (sep < 0 || (colon >= 0 && colon < sep && !line.substring(colon).startsWith(":/"))) {
                sep = colon;
            }
            if (sep <= 0) {
                continue;
            }
            String key = line.substring(0, sep).trim();
            int dot = Math.max(key.lastIndexOf('.'), key.lastIndexOf('*'));
            key = key.substring(dot + 1).toLowerCase(Locale.ROOT);
            int color = TerminalColors.parse(line.substring(sep + 1).trim());
            if (color == 0) {
                continue;
            }
            long argb = color & 0xFFFFFFFFL;
            if (key.equals("background")) {
                background = argb;
            } else if (key.equals("foreground")) {
                foreground = argb;
            } else if (key.equals("cursor") || key.equals("cursorcolor")) {
                cursor = argb;
            } else if (key.startsWith("color")) {
                try {
                    int index = Integer.parseInt(key.substring(5));
                    if (index >= 0 && index < 16) {
                        ansi[index] = argb;
                        seen[index] = true;
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        ArrayList list = new ArrayList(16);
        for (int i = 0; i < 16; i++) {
            if (!seen[i]) {
                throw new IllegalArgumentException("Colour " + i + " is missing");
            }
            list.add(ansi[i]);
        }
        long bg = background != null ? background : ansi[0];
        long fg = foreground != null ? foreground : ansi[7];
        return new ColourScheme(IdGenerator.newId(), name, bg, fg, cursor != null ? cursor : fg, list, System.currentTimeMillis(), false);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
