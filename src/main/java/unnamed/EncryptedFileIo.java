package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

/**
 * The backup coroutine. Mode 0 writes the current schemes to target as a password-encrypted file, and mode 1 reads them
 * back. The result comes in an iw1, and failures come as hw1 rather than thrown.
 */
public final class EncryptedFileIo extends fc2 implements yk0 {

    public final byte mode;
    public final Context context;
    public Object scope;
    public final String password;
    public final UriResource target;


    public EncryptedFileIo(Context context, UriResource target, String password, kotlin.coroutines.Continuation completion) {
        super(2, completion);

        this.mode = 1;
        this.context = context;
        this.target = target;
        this.password = password;
    }

    /**
     * Putting password first selects mode 0. The other argument order selects mode 1.
     */
    public EncryptedFileIo(String password, Context context, UriResource target, kotlin.coroutines.Continuation completion) {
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
                // Both modes run the same way: a fresh copy is bound to the scope, then p is
                // called with co2.a.
                result = ((EncryptedFileIo)this.n(completion, coroutineScope)).p(kotlin.Unit.INSTANCE);
                break;
            }
            default: {
                result = ((EncryptedFileIo)this.n(completion, coroutineScope)).p(kotlin.Unit.INSTANCE);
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
        kotlin.ResultKt.throwOnFailure(state);
        Object result;
        switch (this.mode) {
            case (byte) 0: {
                // Export: the current vault (without secrets when the setting says so) as JSON,
                // sealed with the password. "wt" truncates, so no bytes of an older file remain.
                try {
                    Vault schemes = VaultStore.get();
                    if (SettingsStore.get().secretsStayHere) {
                        schemes = SyncManager.withoutSecrets(schemes);
                    }
                    byte[] bytes = Vault.json.encodeToString(Vault.Companion.serializer(), schemes).getBytes(TextCharsets.DEFAULT);
                    byte[] encryptedBytes = WhelkCrypto.encrypt(bytes, password.toCharArray());
                    try (OutputStream stream = context.getContentResolver().openOutputStream(target.uri, "wt")) {
                        Objects.requireNonNull(stream);
                        stream.write(encryptedBytes);
                    }
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable failure) {
                    result = new hw1(failure);
                }
                return new iw1(result);
            }
            default: {
                // Import: reads the file, opens it with the password and decodes the vault.
                try {
                    byte[] bytesBack;
                    try (InputStream stream = context.getContentResolver().openInputStream(target.uri)) {
                        Objects.requireNonNull(stream);
                        bytesBack = kotlin.io.ByteStreamsKt.readBytes(stream);
                    }
                    byte[] decryptedBytes = WhelkCrypto.decrypt(bytesBack, password.toCharArray());
                    String text = new String(decryptedBytes, TextCharsets.DEFAULT);
                    result = (Vault) Vault.json.decodeFromString(Vault.Companion.serializer(), text);
                } catch (Throwable failure) {
                    result = new hw1(failure);
                }
                return new iw1(result);
            }
        }
    }
}
