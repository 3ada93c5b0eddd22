/*
 * Draws a text button that passes itself as the click handler. The click reads the pasted text
 * from keyText and hands it, with the identity's state holders, to
 * ConnectionScreens.importPrivateKey. It then reads the error state that call leaves behind to
 * decide whether showDialog turns false.
 */
package unnamed;

// The paste dialog's "Use": imports the pasted private key (ConnectionScreens.importPrivateKey); the dialog closes when it could be read.
public final class PrivateKeyConfirmButton implements kotlin.jvm.functions.Function2<Object, Object, Object>, jk0 {
    public final Identity initial;
    public final dd1 showDialog;
    public final dd1 keyText;
    public final dd1 passphrase;
    public final dd1 hasStoredPassphrase;
    public final dd1 username;
    public final dd1 publicKey;
    public final dd1 privateKey;
    public final dd1 keyAlias;
    public final dd1 error;

    public PrivateKeyConfirmButton(Identity initial, dd1 showDialog, dd1 keyText, dd1 passphrase, dd1 hasStoredPassphrase, dd1 username,
                                   dd1 publicKey, dd1 privateKey, dd1 keyAlias, dd1 error) {
        this.initial = initial;
        this.showDialog = showDialog;
        this.keyText = keyText;
        this.passphrase = passphrase;
        this.hasStoredPassphrase = hasStoredPassphrase;
        this.username = username;
        this.publicKey = publicKey;
        this.privateKey = privateKey;
        this.keyAlias = keyAlias;
        this.error = error;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        // When the changed flags allow skipping, the button keeps its previous output.
        if (!composer.real.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // The label comes from ActionButtonRenderer kind 22, and this object's a() runs on click.
        AppContent.textButton(new ActionButtonRenderer((byte) 22), this, composer);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object a() {
        ConnectionScreens.importPrivateKey(this.passphrase, this.initial, this.hasStoredPassphrase, this.username, this.publicKey,
                this.privateKey, this.keyAlias, this.error, (String) this.keyText.getValue());
        // A key that needs its passphrase is kept too: the passphrase field shows under it.
        Object problem = this.error.getValue();
        // Any other non-null error keeps the dialog open. This check must come after the import,
        // because it reads the error that the import sets.
        if (problem == null || "Needs its passphrase".equals(problem)) {
            this.showDialog.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
