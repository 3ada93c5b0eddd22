package unnamed;

import java.util.concurrent.Callable;

/**
 * The Generate dialog's content: one button for each kind of key; the one touched makes that key pair off
 * the main thread (IntentHandlingCoroutine state 0: SshKeyUtil.generateOpenSshKey, comment from the username) into
 * the form, and the dialog closes.
 */
public final class KeyOptionsContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Identity initial;
    public final dd1 showDialog;
    public final dd1 busy;
    public final dd1 username;
    public final dd1 privateKey;
    public final dd1 keyAlias;
    public final dd1 publicKey;
    public final dd1 passphrase;
    public final dd1 hasStoredPassphrase;
    public final dd1 error;

    public KeyOptionsContent(kotlinx.coroutines.CoroutineScope scope, Identity initial, dd1 showDialog, dd1 busy, dd1 username,
                             dd1 privateKey, dd1 keyAlias, dd1 publicKey, dd1 passphrase, dd1 hasStoredPassphrase, dd1 error) {
        this.scope = scope;
        this.initial = initial;
        this.showDialog = showDialog;
        this.busy = busy;
        this.username = username;
        this.privateKey = privateKey;
        this.keyAlias = keyAlias;
        this.publicKey = publicKey;
        this.passphrase = passphrase;
        this.hasStoredPassphrase = hasStoredPassphrase;
        this.error = error;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        if (!composer.real.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        androidx.compose.foundation.layout.ColumnKt.Column(null, null, null, AppContent.content3(
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (column, c, flags) -> {
                    for (GeneratedKeyType type : GeneratedKeyType.values()) {
                        AppContent.textButton(type.label, () -> make(() -> made(new IntentHandlingCoroutine(type, this.username, null, (byte) 0)),
                                this.showDialog, this.busy, this.initial, this.keyAlias, this.privateKey, this.publicKey,
                                this.passphrase, this.hasStoredPassphrase, null, this.error), AppContent.composer(c));
                    }
                    return kotlin.Unit.INSTANCE;
                }), composer.real, 0, 7);
        return kotlin.Unit.INSTANCE;
    }

    /** Runs the app's key-making body (IntentHandlingCoroutine state 0) on make's thread: its key, or its failure thrown. */
    static GeneratedKey made(IntentHandlingCoroutine body) throws Exception {
        Object result = ((ResultBox) body.invoke(null, null)).value;
        if (result instanceof Failure)
            throw new Exception(((Failure) result).exception.getMessage(), ((Failure) result).exception);
        return (GeneratedKey) result;
    }

    /**
     * Closes the dialog and makes a key off the main thread; the new key's text goes into the form in place of
     * a phone key made before, with no passphrase and no certificate (when given), or its failure into error.
     */
    static kotlin.Unit make(Callable<GeneratedKey> maker, dd1 showDialog, dd1 busy, Identity initial, dd1 keyAlias, dd1 privateKey,
                            dd1 publicKey, dd1 passphrase, dd1 hasStoredPassphrase, dd1 certificate, dd1 error) {
        if (Boolean.TRUE.equals(busy.getValue())) {
            return kotlin.Unit.INSTANCE;
        }
        showDialog.setValue(Boolean.FALSE);
        busy.setValue(Boolean.TRUE);
        AppContent.background(maker::call, done -> {
            busy.setValue(Boolean.FALSE);
            if (done instanceof GeneratedKey) {
                ConnectionScreens.discardPendingKey(keyAlias, initial);
                privateKey.setValue(((GeneratedKey) done).privateKey);
                publicKey.setValue(((GeneratedKey) done).publicKey);
                passphrase.setValue("");
                hasStoredPassphrase.setValue(Boolean.FALSE);
                if (certificate != null) certificate.setValue("");
                error.setValue(null);
            } else {
                String message = ((Throwable) done).getMessage();
                error.setValue(message == null ? done.getClass().getSimpleName() : message);
            }
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
