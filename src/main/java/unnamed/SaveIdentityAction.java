/*
 * Reads the identity form, keeps stored secrets when their fields are left blank, and refuses an
 * encrypted private key that has no passphrase by setting error and returning. When the form is
 * accepted, it deletes a hardware key the identity no longer uses, replaces or appends the
 * identity in the vault by id, clears error and goes back. The secretsKept flag survives only when
 * no new secret was entered, and SchemeOps.keepSecrets relies on that flag to carry secrets from
 * another copy during a merge.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Save of the identity editor: the identity with the form's name, username, secrets, key and
 * certificate replaces the edited one in the vault (or is added), and the editor closes. Password
 * and passphrase fields start empty: left empty, the stored ones are kept.
 */
public final class SaveIdentityAction implements jk0 {
    public final Identity initial;
    public final LayoutSource navigator;
    public final dd1 privateKey;
    public final dd1 publicKey;
    public final dd1 passphrase;
    public final dd1 hasStoredPassphrase;
    public final dd1 username;
    public final dd1 error;
    public final dd1 name;
    public final dd1 password;
    public final dd1 hasStoredPassword;
    public final dd1 keyAlias;
    public final dd1 offerToAll;
    public final dd1 certificate;

    public SaveIdentityAction(Identity initial, LayoutSource navigator, dd1 privateKey, dd1 publicKey, dd1 passphrase,
                              dd1 hasStoredPassphrase, dd1 username, dd1 error, dd1 name, dd1 password, dd1 hasStoredPassword,
                              dd1 keyAlias, dd1 offerToAll, dd1 certificate) {
        this.initial = initial;
        this.navigator = navigator;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.passphrase = passphrase;
        this.hasStoredPassphrase = hasStoredPassphrase;
        this.username = username;
        this.error = error;
        this.name = name;
        this.password = password;
        this.hasStoredPassword = hasStoredPassword;
        this.keyAlias = keyAlias;
        this.offerToAll = offerToAll;
        this.certificate = certificate;
    }

    private static String orNull(Object value) {
        // Blank or whitespace-only values become null; other values are returned untrimmed, so "
        // abc " stays " abc ".
        return value == null || value.toString().trim().isEmpty() ? null : value.toString();
    }

    @Override
    public final Object a() {
        Identity initial = this.initial;
        // Only a typed password counts as a new secret; the stored one is reused only when
        // hasStoredPassword is exactly Boolean.TRUE, and otherwise the password becomes null.
        String password = orNull(this.password.getValue());
        boolean typedSecrets = password != null;
        if (password == null && Boolean.TRUE.equals(this.hasStoredPassword.getValue())) {
            password = initial.password;
        }
        String privateKey = orNull(this.privateKey.getValue());
        // Pasting back the same key as initial.privateKey does not count as a new secret.
        typedSecrets |= privateKey != null && !privateKey.equals(initial.privateKey);
        String passphrase = ConnectionScreens.passphraseFor(this.passphrase, initial, this.hasStoredPassphrase);
        // With no private key, any passphrase is dropped. With an encrypted key and no passphrase,
        // nothing is saved and the editor stays open showing the error.
        if (privateKey == null) {
            passphrase = null;
        } else if (SshKeyUtil.isEncrypted(privateKey) && passphrase == null) {
            this.error.setValue("Needs its passphrase");
            return kotlin.Unit.INSTANCE;
        }
        // A null username is stored as an empty string rather than null.
        String username = this.username.getValue() == null ? "" : this.username.getValue().toString().trim();
        // secretsKept stays true only if it was true before and nothing new was typed. For
        // example, if it was true and the password is blank and the key is unchanged, it stays
        // true; typing a password makes it false.
        final Identity saved = new Identity(initial.id, ((String) this.name.getValue()).trim(), username, password, privateKey,
                orNull(this.publicKey.getValue()), passphrase, orNull(this.certificate.getValue()), Boolean.TRUE.equals(this.offerToAll.getValue()),
                (String) this.keyAlias.getValue(), initial.secretsKept && !typedSecrets, System.currentTimeMillis(), false);
        // A phone key that this identity used before and no longer uses is deleted from the keystore.
        if (initial.hardwareKey != null && !initial.hardwareKey.equals(saved.hardwareKey)) {
            KeystoreKeyManager.deleteKey(initial.hardwareKey);
        }
        VaultStore.update(value -> {
            Vault vault = (Vault) value;
            ArrayList identities = new ArrayList();
            boolean replaced = false;
            for (Object item : vault.identities) {
                if (((Identity) item).id.equals(saved.id)) {
                    identities.add(saved);
                    replaced = true;
                } else {
                    identities.add(item);
                }
            }
            if (!replaced) {
                identities.add(saved);
            }
            return vault.with(1, identities);
        });
        // The error is cleared only on a successful save, because the early return leaves its
        // message in place.
        this.error.setValue(null);
        this.navigator.back();
        return kotlin.Unit.INSTANCE;
    }
}
