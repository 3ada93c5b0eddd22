/*
 * invoke first hands the alias holder and the identity the editor opened with to
 * ConnectionScreens.discardPendingKey, then resets every other holder. Each text holder becomes an
 * empty string, the stored-passphrase flag becomes false and the error becomes null, while
 * keyAlias itself is left for discardPendingKey.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * "Remove" of the identity editor's key buttons (SettingsScreenContent): the key goes from the
 * form, with its passphrase and certificate; a phone key made in this editor is deleted.
 */
public final class TabletAction implements Function0<Object> {
    public final StateHolder keyAlias;
    public final Identity initial;
    public final StateHolder privateKey;
    public final StateHolder publicKey;
    public final StateHolder passphrase;
    public final StateHolder hasStoredPassphrase;
    public final StateHolder certificate;
    public final StateHolder error;

    public TabletAction(StateHolder keyAlias, Identity initial, StateHolder privateKey, StateHolder publicKey, StateHolder passphrase,
            StateHolder hasStoredPassphrase, StateHolder certificate, StateHolder error) {
        this.keyAlias = keyAlias;
        this.initial = initial;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.passphrase = passphrase;
        this.hasStoredPassphrase = hasStoredPassphrase;
        this.certificate = certificate;
        this.error = error;
    }

    @Override
    public Object invoke() {
        // keyAlias must hold a dd1 at run time, or this cast throws ClassCastException before any
        // field is cleared.
        ConnectionScreens.discardPendingKey((dd1) this.keyAlias, this.initial);
        this.privateKey.setValue("");
        this.publicKey.setValue("");
        this.passphrase.setValue("");
        // Boolean.FALSE means the form no longer treats a passphrase as saved for this key.
        this.hasStoredPassphrase.setValue(Boolean.FALSE);
        this.certificate.setValue("");
        // Clearing the error also hides any message left from the removed key.
        this.error.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
