package unnamed;

/**
 * The security key dialog's text: how a YubiKey identity works. The key itself is read over NFC
 * or USB when a connection signs with it, so nothing is stored here but the choice.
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
        AppContent.text("Hold a YubiKey to the back of the phone, or plug it in, when a connection asks for it. "
                + "Whelk signs with its PIV key; the PIN is asked each time.", composer);
        return kotlin.Unit.INSTANCE;
    }
}
