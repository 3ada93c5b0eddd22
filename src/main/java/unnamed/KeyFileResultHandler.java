/*
 * Handles the document picker's result. It reads the chosen file's bytes through the
 * ContentResolver and decodes them as UTF-8 text. That text, along with every form field, goes to
 * ConnectionScreens.importPrivateKey. A read failure instead sets the error state and leaves the
 * other fields as they are.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function1;

// Result of the identity editor's "Import file" picker: the file's text is imported as the private key.
public final class KeyFileResultHandler implements Function1<Object, Object> {
    public final Context context;
    public final dd1 error;
    public final dd1 passphrase;
    public final Identity initial;
    public final dd1 hasStoredPassphrase;
    public final dd1 username;
    public final dd1 publicKey;
    public final dd1 privateKey;
    public final dd1 keyAlias;

    public KeyFileResultHandler(Context context, dd1 error, dd1 passphrase, Identity initial, dd1 hasStoredPassphrase, dd1 username,
                                dd1 publicKey, dd1 privateKey, dd1 keyAlias) {
        this.context = context;
        this.error = error;
        this.passphrase = passphrase;
        this.initial = initial;
        this.hasStoredPassphrase = hasStoredPassphrase;
        this.username = username;
        this.publicKey = publicKey;
        this.privateKey = privateKey;
        this.keyAlias = keyAlias;
    }

    @Override
    public final Object invoke(Object result) {
        Uri uri = (Uri) result;
        // A null Uri, which the picker returns when dismissed, changes nothing in the form.
        if (uri == null) {
            return kotlin.Unit.INSTANCE;
        }
        String text;
        // Try-with-resources closes the stream on both the normal and the failing path.
        try (InputStream in = this.context.getContentResolver().openInputStream(uri)) {
            // openInputStream can return null. That case is reported with the same generic message
            // as an unreadable file.
            if (in == null) {
                this.error.setValue("Not a key Whelk can read");
                return kotlin.Unit.INSTANCE;
            }
            // Private key files are small; anything past 1 MiB is not one.
            text = new String(in.readNBytes(1 << 20), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // An exception without a message falls back to the generic text, so error is never set
            // to null here.
            this.error.setValue(e.getMessage() == null ? "Not a key Whelk can read" : e.getMessage());
            return kotlin.Unit.INSTANCE;
        }
        // Only runs once the text was read. For example, a 3 MiB file arrives here as its first
        // 1,048,576 bytes, and any malformed UTF-8 in them becomes replacement characters.
        ConnectionScreens.importPrivateKey(this.passphrase, this.initial, this.hasStoredPassphrase, this.username, this.publicKey,
                this.privateKey, this.keyAlias, this.error, text);
        return kotlin.Unit.INSTANCE;
    }
}
