/*
 * Handles a picked Uri or a chosen value by branching on action: 0 imports a colour scheme from a
 * document, 1 stores an integer setting, 2 keeps access to a picked Uri, and any other value
 * installs a custom font. Every branch returns co2.a. The constructors that take a cs set action
 * by argument order: cs first gives 3 (font) and cs second gives 0 (scheme), and the cs is not
 * stored. Actions 1 and 2 come only from the byte constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;

public final class ImportActionHandler implements Function1<Object, Object> {
    /**
     * This is set once in a constructor, and every value other than 0, 1 and 2 falls to the font
     * branch.
     */
    public final byte action;
    public final Context context;

    public ImportActionHandler(cs updates, Context context) {
        this.action = 3;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.action) {
            case 0: {
                Context context = this.context;
                Uri uri = (Uri) obj;
                co2 unit = co2.a;
                // A null Uri is ignored, with no import and no toast.
                if (uri != null) {
                    ColourScheme colourScheme = null;
                    String displayName = ContentQueries.queryString(context, uri, "_display_name");
                    // The provider's display name becomes the scheme name, or "Imported" when the
                    // provider gives none.
                    String name = displayName == null ? "Imported" : displayName;
                    String text = null;
                    try {
                        InputStream input = context.getContentResolver().openInputStream(uri);
                        if (input != null) {
                            try {
                                // The whole stream is read into memory and then decoded to text
                                // with dp.a.
                                text = new String(Dimens.readBytes(input), dp.a);
                            } catch (Throwable readError) {
                                i81.p(input, readError);
                                throw readError;
                            }
                            // The stream is closed only on the success path; on a read failure it
                            // goes to i81.p, the error is rethrown, and the outer catch swallows
                            // it.
                            input.close();
                        }
                    } catch (Throwable error) {
                        // any failure while opening, reading or closing means nothing was read
                        text = null;
                    }
                    if (text != null) {
                        // Text of a million characters or more is dropped before parsing, so it
                        // ends in the same toast as unreadable input.
                        if (text.length() >= 1000000) {
                            text = null;
                        }
                        if (text != null) {
                            try {
                                // Any exception from parsing is treated like a null result.
                                colourScheme = Schemes.parse(name, text);
                            } catch (Throwable parseError) {
                                colourScheme = null;
                            }
                        }
                    }
                    // A single toast covers an unreadable Uri, oversized text and a parse that
                    // yields nothing.
                    if (colourScheme == null) {
                        Toast.makeText(context, "Couldn't read colours from that", 1).show();
                    } else {
                        // On success the scheme is posted to VaultStore, recorded in settings and
                        // then selected by its name, in that order.
                        VaultStore.INSTANCE.post(new SchemeAction(colourScheme, (byte) 1));
                        SettingsStore.updateSettings(new SchemeAction(colourScheme, (byte) 2));
                        BaseSession.selectScheme(colourScheme.name);
                    }
                }
                return unit;
            }
            case 1: {

                Context context = this.context;
                int intValue = ((Integer) obj).intValue();
                // Only a result of 0 from b counts as able to authenticate. For example, -1 is
                // stored even without a screen lock, while 5 needs canAuthenticate.
                boolean canAuthenticate = new lf(new y7(context, (byte) 1)).b(33023) == 0;
                // a non-negative value is only accepted when the phone can authenticate the user
                if (intValue < 0 || canAuthenticate) {
                    SettingsStore.updateSettings(new IndexedInvoker(intValue, (byte) 7));
                } else {
                    Toast.makeText(context, "Set a screen lock on the phone first", 1).show();
                }
                return co2.a;
            }
            case 2: {
                Context context = this.context;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    // Flag 3 requests both read and write grants, so the Uri stays usable across
                    // restarts before it is saved in settings.
                    context.getContentResolver().takePersistableUriPermission(uri, 3);
                    SettingsStore.updateSettings(new UriAction(uri, (byte) 28));
                }
                return co2.a;
            }
            default: {
                co2 unit = co2.a;
                Context context = this.context;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    byte[] bytes = null;
                    try {
                        InputStream input = context.getContentResolver().openInputStream(uri);
                        if (input != null) {
                            try {
                                bytes = Dimens.readBytes(input);
                            } catch (Throwable readError) {
                                i81.p(input, readError);
                                throw readError;
                            }
                            input.close();
                        }
                    } catch (Throwable error) {
                        // any failure while opening, reading or closing means nothing was read
                        bytes = null;
                    }
                    // Unreadable files and files of 30,000,000 bytes or more go straight to the
                    // toast.
                    if (bytes != null && bytes.length < 30000000) {
                        LinkedHashMap linkedHashMap = FontLoader.fontAssets;
                        File customFont = new File(context.getFilesDir(), "fonts/custom");
                        File dir = customFont.getParentFile();
                        if (dir != null) {
                            dir.mkdirs();
                        }
                        // Writing to a temporary file first leaves any existing fonts/custom
                        // untouched until the new bytes load as a typeface.
                        File tmpFont = new File(customFont.getParentFile(), "custom.tmp");
                        try {
                            FileOutputStream fileOut = new FileOutputStream(tmpFont);
                            try {
                                fileOut.write(bytes);
                            } catch (Throwable writeError) {
                                i81.p(fileOut, writeError);
                                throw writeError;
                            }
                            fileOut.close();
                        } catch (Throwable e) {
                            // A write error leaves invoke through rethrow rather than reaching the
                            // toast.
                            throw rethrow(e);
                        }
                        boolean usable;
                        try {
                            // Android falls back to the default typeface for files it can't load
                            usable = !ValueChecks.areEqual(Typeface.createFromFile(tmpFont), Typeface.DEFAULT);
                        } catch (Throwable e2) {
                            usable = false;
                        }

                        if (usable) {
                            // The verified temp file takes the place of fonts/custom.
                            tmpFont.renameTo(customFont);
                            HashMap hashMap = FontLoader.typefaceCache;
                            // The cached "My font" entry is removed under the map's own lock, so
                            // this map no longer serves the old typeface.
                            synchronized(hashMap) {
                                Typeface typeface = (Typeface) hashMap.remove("My font");
                            }
                            SettingsStore.updateSettings(new SettingsAction((byte) 22));
                            return unit;
                        }
                        // A rejected font file is deleted, and control falls through to the toast.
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

    public ImportActionHandler(Context context, cs updates) {
        this.action = 0;
        this.context = context;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
