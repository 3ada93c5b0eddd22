package unnamed;

import java.util.ArrayList;

/**
 * The identity editor's confirmed Delete (kind 5): its phone key (and one made in this editor)
 * leaves the keystore, the identity stays in the vault as a tombstone for sync, and the editor closes.
 */
public final class DeleteIdentityAction implements jk0 {
    public final byte kind;
    public final Identity identity;
    public final LayoutSource navigator;
    public final dd1 keyAlias;

    public DeleteIdentityAction(Identity identity, LayoutSource navigator, dd1 keyAlias, byte kind) {
        this.kind = kind;
        this.identity = identity;
        this.navigator = navigator;
        this.keyAlias = keyAlias;
    }

    @Override
    public final Object a() {
        final Identity gone = this.identity;
        ConnectionScreens.discardPendingKey(this.keyAlias, gone);
        if (gone.hardwareKey != null) {
            KeystoreKeyManager.deleteKey(gone.hardwareKey);
        }
        VaultStore.update(value -> {
            Vault vault = (Vault) value;
            ArrayList identities = new ArrayList();
            for (Object item : vault.identities) {
                Identity identity = (Identity) item;
                identities.add(identity.id.equals(gone.id) ? new Identity(identity.id, identity.name, identity.username, null, null, null,
                        null, null, false, null, false, System.currentTimeMillis(), true) : identity);
            }
            return vault.with(1, identities);
        });
        this.navigator.back();
        return kotlin.Unit.INSTANCE;
    }
}
