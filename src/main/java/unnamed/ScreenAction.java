package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * "Phone key" of the identity editor's key buttons (SettingsScreenContent): makes a key in the
 * phone's keystore (IntentHandlingCoroutine state 1, off the main thread) and puts its alias and
 * public line into the form in place of the key there, its passphrase and certificate.
 */
public final class ScreenAction implements Function0<Object> {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final StateHolder busy;
    public final Context context;
    public final StateHolder username;
    public final StateHolder keyAlias;
    public final Identity initial;
    public final StateHolder privateKey;
    public final StateHolder publicKey;
    public final StateHolder passphrase;
    public final StateHolder hasStoredPassphrase;
    public final StateHolder certificate;
    public final StateHolder error;

    public ScreenAction(kotlinx.coroutines.CoroutineScope scope, StateHolder busy, Context context, StateHolder username, StateHolder keyAlias,
            Identity initial, StateHolder privateKey, StateHolder publicKey, StateHolder passphrase, StateHolder hasStoredPassphrase,
            StateHolder certificate, StateHolder error) {
        this.scope = scope;
        this.busy = busy;
        this.context = context;
        this.username = username;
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
        this.busy.setValue(Boolean.TRUE);
        Function2 body = new IntentHandlingCoroutine(this.context, this.username, null, (byte) 1);
        AppContent.background(() -> ((ResultBox) body.invoke(null, null)).value, made -> {
            this.busy.setValue(Boolean.FALSE);
            if (made instanceof Failure) {
                Throwable e = ((Failure) made).exception;
                this.error.setValue(e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage());
                return kotlin.Unit.INSTANCE;
            }
            // the key before it goes as Remove takes it (TabletAction); the phone key takes its place
            new TabletAction(this.keyAlias, this.initial, this.privateKey, this.publicKey, this.passphrase, this.hasStoredPassphrase,
                    this.certificate, this.error).invoke();
            this.keyAlias.setValue(((ConnectionPair) made).first);
            this.publicKey.setValue(((ConnectionPair) made).second);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
