package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function2;

/**
 * "Phone key" of the identity editor's key buttons (SettingsScreenContent): makes a key in the
 * phone's keystore (IntentHandlingCoroutine state 1, off the main thread) and puts its alias and
 * public line into the form in place of the key there, its passphrase and certificate.
 */
public final class ScreenAction implements Callback {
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
        Handler main = new Handler(Looper.getMainLooper());
        Function2 body = new IntentHandlingCoroutine(this.context, this.username, null, (byte) 1);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (Function2) (receiver, continuation) -> {
                    Object made = ((ResultBox) body.invoke(receiver, continuation)).value;
                    main.post(() -> {
                        this.busy.setValue(Boolean.FALSE);
                        if (made instanceof Failure) {
                            Throwable e = ((Failure) made).exception;
                            this.error.setValue(e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage());
                            return;
                        }
                        ConnectionScreens.discardPendingKey((dd1) this.keyAlias, this.initial);
                        this.keyAlias.setValue(((ConnectionPair) made).first);
                        this.publicKey.setValue(((ConnectionPair) made).second);
                        this.privateKey.setValue("");
                        this.passphrase.setValue("");
                        this.hasStoredPassphrase.setValue(Boolean.FALSE);
                        this.certificate.setValue("");
                        this.error.setValue(null);
                    });
                    return kotlin.Unit.INSTANCE;
                });
        return kotlin.Unit.INSTANCE;
    }
}
