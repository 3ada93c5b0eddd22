package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Security key dialog's confirm (ScreenContent): makes the identity's key on the plugged-in security key,
 * of the chosen type (Ed25519, else ECDSA P-256) and asking for the PIN each time when chosen, and puts its
 * sk key file and public line into the form.
 */
public final class ScreenClickHandler implements SocketFactory {
    public final CoroutineScope scope;
    public final Identity initial;
    public final MutableValue showDialog, busy, ed25519, askPin, username, privateKey, keyAlias, publicKey, passphrase,
            hasStoredPassphrase, certificate, error;

    public ScreenClickHandler(CoroutineScope scope, Identity initial, MutableValue showDialog, MutableValue busy,
                              MutableValue ed25519, MutableValue askPin, MutableValue username, MutableValue privateKey,
                              MutableValue keyAlias, MutableValue publicKey, MutableValue passphrase, MutableValue hasStoredPassphrase,
                              MutableValue certificate, MutableValue error) {
        this.scope = scope;
        this.initial = initial;
        this.showDialog = showDialog;
        this.busy = busy;
        this.ed25519 = ed25519;
        this.askPin = askPin;
        this.username = username;
        this.privateKey = privateKey;
        this.keyAlias = keyAlias;
        this.publicKey = publicKey;
        this.passphrase = passphrase;
        this.hasStoredPassphrase = hasStoredPassphrase;
        this.certificate = certificate;
        this.error = error;
    }

    @Override
    public Object invoke() {
        boolean ed25519 = Boolean.TRUE.equals(this.ed25519.getValue());
        boolean askPin = Boolean.TRUE.equals(this.askPin.getValue());
        String comment = ConnectionScreens.keyComment(this.username);
        return KeyOptionsContent.make(() -> SecurityKeySigner.make(ed25519, askPin, comment), showDialog,
                busy, initial, keyAlias, privateKey, publicKey,
                passphrase, hasStoredPassphrase, certificate, error);
    }
}
