/*
 * A two-argument coroutine body that moves the vault through a content URI. Mode 0 serializes
 * VaultStore's current value, passes it through WhelkCrypto.encrypt with password and writes it to
 * target; mode 1 reads target, passes the bytes through WhelkCrypto.decrypt and parses a Vault.
 * Constructor parameter order sets mode, n copies the task with the same mode, a new completion
 * and the scope, and g builds such a copy and runs its p. Any Throwable inside the try becomes
 * hw1, and the outcome is returned wrapped in iw1.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Objects;

public final class EncryptedFileIo extends fc2 implements yk0 {

    public final byte mode;
    public final Context context;
    public Object scope;
    public final String password;
    public final UriTarget target;


    /**
     * The order context, target, password gives mode 1 (read); the other constructor gives mode 0
     * (write).
     */
    public EncryptedFileIo(Context context, UriTarget target, String password, kotlin.coroutines.Continuation completion) {
        super(2, completion);

        this.mode = 1;
        this.context = context;
        this.target = target;
        this.password = password;
    }

    public EncryptedFileIo(String password, Context context, UriTarget target, kotlin.coroutines.Continuation completion) {
        super(2, completion);

        this.mode = 0;
        this.password = password;
        this.context = context;
        this.target = target;
    }

    @Override
    public final Object g(Object scopeArg, Object completionArg) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionArg;
        Object result;
        switch (this.mode) {
            case (byte)0: {
                // Both modes take the same path: a fresh copy from n, then its p with co2.a.
                result = ((EncryptedFileIo)this.n(completion, coroutineScope)).p(co2.a);
                break;
            }
            default: {
                result = ((EncryptedFileIo)this.n(completion, coroutineScope)).p(co2.a);
            }
        }
        return result;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object scope) {
        EncryptedFileIo copy;
        switch (this.mode) {
            case (byte)0: {
                copy = new EncryptedFileIo(password, context, target, completion);
                // scope is set on the copy, not on this instance, so each run keeps its own scope.
                copy.scope = scope;
                break;
            }
            default: {
                copy = new EncryptedFileIo(context, target, password, completion);
                copy.scope = scope;
            }
        }
        return copy;
    }

    @Override
    public final Object p(Object state) {
        switch (this.mode) {
            case (byte) 0: {
                // Serializes the current schemes, encrypts them with the password and writes them out
                n90.Q(state);
                Object result;
                try {
                    Vault schemes = (Vault) VaultStore.state.getValue();
                    // When adjustExport is on, y60.d0 replaces the schemes before they are
                    // serialized.
                    if (ExportSettings.get().adjustExport) {
                        schemes = y60.d0(schemes);
                    }
                    byte[] header = WhelkCrypto.header;
                    // JSON text from Vault.json.b becomes bytes with charset dp.a, the same
                    // charset the read path decodes with.
                    byte[] bytes = Vault.json.b((ax0) Vault.Companion.serializer(), schemes).getBytes(dp.a);
                    char[] passwordChars = password.toCharArray();
                    byte[] encryptedBytes = WhelkCrypto.encrypt(bytes, passwordChars);
                    // Mode "wt" truncates the target, so a shorter export leaves no old bytes at
                    // the end. A failed cast to UriResource or a null stream throws inside the try
                    // and ends as hw1.
                    OutputStream stream = context.getContentResolver().openOutputStream(((UriResource) target).uri, "wt");
                    Objects.requireNonNull(stream);
                    try {
                        stream.write(encryptedBytes);
                    } catch (Throwable writeFailure) {
                        // On a write failure i81.p gets the stream and the failure before the
                        // failure is rethrown to the outer catch.
                        i81.p(stream, writeFailure);
                        throw writeFailure;
                    }
                    stream.close();
                    result = co2.a;
                } catch (Throwable failure) {
                    result = new hw1(failure);
                }
                return new iw1(result);
            }
            default: {
                // Reads the file, decrypts it with the password and parses the schemes
                n90.Q(state);
                Object result;
                try {
                    InputStream stream = context.getContentResolver().openInputStream(((ReadUriResource) target).uri);
                    Objects.requireNonNull(stream);
                    byte[] bytesBack;
                    try {
                        // xo2.F reads the stream into a byte array; target must be a
                        // ReadUriResource on this path.
                        bytesBack = xo2.F(stream);
                    } catch (Throwable readFailure) {
                        i81.p(stream, readFailure);
                        throw readFailure;
                    }
                    stream.close();
                    SchemeSourceCompanion companion = Vault.Companion;
                    byte[] header = WhelkCrypto.header;
                    char[] passwordChars = password.toCharArray();
                    byte[] decryptedBytes = WhelkCrypto.decrypt(bytesBack, passwordChars);
                    Charset charset = dp.a;
                    String text = new String(decryptedBytes, charset);
                    // Failures from reading, decryption or parsing all end as hw1 rather than a
                    // Vault.
                    result = (Vault) Vault.json.a((ax0) companion.serializer(), text);
                } catch (Throwable failure) {
                    result = new hw1(failure);
                }
                return new iw1(result);
            }
        }
    }
}
