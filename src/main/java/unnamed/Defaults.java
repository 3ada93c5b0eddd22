package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What leaves the phone when "secrets stay here" is on: the vault without passwords, private keys and passphrases. */
public final class Defaults {
    private Defaults() {
    }

    /** The vault without passwords, private keys and passphrases (secretsStayHere): such identities are marked secretsKept. */
    public static Vault apply(Vault vault) {
        List identities = new ArrayList();
        for (Object item : vault.identities) {
            Identity i = (Identity) item;
            boolean hasSecrets = i.password != null || i.privateKey != null || i.passphrase != null;
            identities.add(!hasSecrets ? i : new Identity(i.id, i.name, i.username, null, null, i.publicKey, null, i.certificate, i.offerToAll,
                    i.hardwareKey, true, i.updated, i.deleted));
        }
        return vault.with(1, identities);
    }
}
