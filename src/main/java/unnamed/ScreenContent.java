package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/**
 * The Security key dialog's confirm button; its click handler (ScreenClickHandler) makes the key on the
 * security key from the dialog's choices (ed25519: the Type; askPin: Ask for the PIN each time).
 */
public final class ScreenContent implements Function2<Object, Object, Object> {
	public final CoroutineScope scope;
	public final Identity initial;
	public final MutableValue showDialog;
	public final MutableValue busy;
	public final MutableValue ed25519;
	public final MutableValue askPin;
	public final MutableValue username;
	public final MutableValue privateKey;
	public final MutableValue keyAlias;
	public final MutableValue publicKey;
	public final MutableValue passphrase;
	public final MutableValue hasStoredPassphrase;
	public final MutableValue certificate;
	public final MutableValue error;

	public ScreenContent(
			CoroutineScope scope,
			Identity initial,
			MutableValue showDialog,
			MutableValue busy,
			MutableValue ed25519,
			MutableValue askPin,
			MutableValue username,
			MutableValue privateKey,
			MutableValue keyAlias,
			MutableValue publicKey,
			MutableValue passphrase,
			MutableValue hasStoredPassphrase,
			MutableValue certificate,
			MutableValue error
	) {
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
	public final Object invoke(Object $composer, Object $force) {
		Composer composer = (Composer) $composer;
		int changed = (Integer) $force;
		if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
			CoroutineScope scope = this.scope;
			boolean scopeChanged = composer.changedInstance(scope);
			Identity initial = this.initial;
			// Uses | rather than || so changedInstance is called for both inputs on every pass,
			// keeping the composer's calls in a fixed order.
			boolean invalid = scopeChanged | composer.changedInstance(initial);
			Object action = composer.rememberedValue();
			// the click handler is remembered until its inputs change
			if (invalid || action == ComposerDefaults.EMPTY) {
				ScreenClickHandler handler = new ScreenClickHandler(scope, initial, showDialog, busy, ed25519,
						askPin, username, this.privateKey, keyAlias, publicKey, passphrase, hasStoredPassphrase, certificate, error);
				composer.updateRememberedValue(handler);
				action = handler;
			}
			Checks.textButton((SocketFactory) action, null, false, null, null, null, ComposableParts.iconContent,
					composer, 805306368, 510);
		} else {
			// When skipped, the button from the previous pass stays as it was.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
