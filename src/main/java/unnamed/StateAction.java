/*
 * Maps a one-byte action kind to a click handler over a Source state, an Identity or a file
 * picker; a and invoke run the kind's effect. Most kinds set the state to null, true, false or an
 * empty string. Kind 1 toggles a boolean, kinds 4 and 5 use the stored value, kind 6 opens the
 * picker and kind 22 marks an identity deleted in the vault.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateAction implements jk0, ButtonConfig {

	public StateAction(Source state, byte actionId) {
        this.actionId = actionId;
        this.state = state;
    }

	/** Kind 22: the identities tab's confirmed Delete of target (the dialog's selection in state). */
	public StateAction(Identity target, Source state, byte actionId) {
        this.actionId = actionId;
        this.state = state;
        this.target = target;
    }

	public StateAction(Identity target, dd1 state, byte actionId) {
        // Adapts a dd1 state by casting it to Source and reusing the Identity constructor.
        this(target, (Source) state, actionId);
    }

	/** Kind 6: the identity editor's Import file (SettingsScreenContent), over the key file picker. */
	public StateAction(Launcher picker, byte actionId) {
        this.actionId = actionId;
        // With state null, kind 6 is the only kind that runs under this constructor without a
        // NullPointerException.
        this.state = null;
        this.picker = picker;
    }

	public Identity target;
	public Launcher picker;

	// ButtonConfig: the key editor's buttons take these actions as their onClick.
	@Override
	public Object invoke() {
		return a();
	}

	@Override
	public Object a() {
        if (this.actionId == 22) {
            // The identity stays in the vault as a tombstone, so a sync deletes it on the other side too.
            Identity gone = this.target;
            // The rewrite replaces only the entry whose id equals the target's. It keeps id, name
            // and username, clears the other fields, stamps the current time and sets the final
            // flag to true.
            VaultStore.update(value -> {
                Vault vault = (Vault) value;
                java.util.ArrayList updated = new java.util.ArrayList();
                for (Object item : vault.identities) {
                    Identity identity = (Identity) item;
                    updated.add(identity.id.equals(gone.id) ? new Identity(identity.id, identity.name, identity.username, null, null, null,
                            null, null, false, null, false, System.currentTimeMillis(), true) : identity);
                }
                // The rebuilt list goes back through vault.with with field selector 1, and every
                // non-matching identity is kept as is.
                return vault.with(1, updated);
            });
            // The dialog selection is cleared only after the vault update is handed off.
            this.state.setValue(null);
            return co2.a;
        }
        byte actionId = this.actionId;
        co2 result = co2.a;
        final Source state = this.state;
        switch (actionId) {
            case 0:
                state.setValue(null);
                return result;
            case 1:
                // The cast unboxes the current value, so a null state throws here instead of
                // toggling.
                state.setValue(!(Boolean) state.getValue());
                return result;
            case 2:
                state.setValue(null);
                return result;
            case 3:
                state.setValue(null);
                return result;
            case 4:
                final var provider = (jk0) state.getValue();
                // Kind 4 calls the jk0 held in the state and returns its result instead of co2.a.
                return provider.a();
            case 5:
                return new ActionWrapper((Function1<Object, Object>) state.getValue());
            case 6:
                this.picker.launch(new String[]{"*/*"});
                return result;
            case 7: {
                StoredValue value = (StoredValue) state.getValue();
                if (value != null) {
                    return value;
                }
                // When the stored value is null, hs0.d receives the message and
                // Unreachable.reached follows; the null return comes only if neither of them
                // throws.
                hs0.d("Required value was null.");
                Unreachable.reached();
                return null;
            }
            case 8:
                state.setValue(true);
                return result;
            case 9:
                state.setValue(false);
                return result;
            case 10:
                state.setValue(false);
                return result;
            case 11:
                state.setValue(null);
                return result;
            case 12:
                state.setValue(false);
                return result;
            case 13:
                state.setValue(false);
                return result;
            case 14:
                state.setValue(null);
                return result;
            case 15:
                state.setValue(false);
                return result;
            case 16:
                state.setValue(true);
                return result;
            case 17:
                state.setValue(false);
                return result;
            case 18:
                state.setValue(true);
                return result;
            case 19:
                SessionPanelKt.setFlag(state, true);
                return result;
            case 20:
                // the certificate's Clear: the text goes
                state.setValue("");
                return result;
            default:
                // Kind 21 and any kind not listed, other than 22, clear the state to null.
                state.setValue(null);
                return result;
        }
	}

	public final byte actionId;

	public final Source state;

}
