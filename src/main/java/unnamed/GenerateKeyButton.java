package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The generate dialog's "Generate" button: makes the chosen key pair off the main thread
 * (SshKeyUtil.generateOpenSshKey, comment from the username) and puts its private and public
 * text into the form, replacing a phone key made before; the dialog closes.
 */
public final class GenerateKeyButton implements kotlin.jvm.functions.Function2<Object, Object, Object>, jk0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Identity initial;
    public final dd1 showDialog;
    public final dd1 busy;
    public final dd1 defaultOption;
    public final dd1 extraOption;
    public final dd1 username;
    public final dd1 privateKey;
    public final dd1 keyAlias;
    public final dd1 publicKey;
    public final dd1 passphrase;
    public final dd1 hasStoredPassphrase;
    public final dd1 certificate;
    public final dd1 error;

    public GenerateKeyButton(kotlinx.coroutines.CoroutineScope scope, Identity initial, dd1 showDialog, dd1 busy, dd1 defaultOption,
                             dd1 extraOption, dd1 username, dd1 privateKey, dd1 keyAlias, dd1 publicKey, dd1 passphrase,
                             dd1 hasStoredPassphrase, dd1 certificate, dd1 error) {
        this.scope = scope;
        this.initial = initial;
        this.showDialog = showDialog;
        this.busy = busy;
        this.defaultOption = defaultOption;
        this.extraOption = extraOption;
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
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        if (!composer.real.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        AppContent.textButton("Generate", this, composer);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object a() {
        if (Boolean.TRUE.equals(this.busy.getValue())) {
            return kotlin.Unit.INSTANCE;
        }
        final KeyType2 type = GenerateKeyOptions.keyType(this.defaultOption, this.extraOption);
        final String comment = ConnectionScreens.keyComment(this.username);
        this.showDialog.setValue(Boolean.FALSE);
        this.busy.setValue(Boolean.TRUE);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Object result;
            try {
                result = SshKeyUtil.generateOpenSshKey(type, comment);
            } catch (Throwable e) {
                result = e;
            }
            final Object done = result;
            main.post(() -> {
                this.busy.setValue(Boolean.FALSE);
                if (done instanceof GeneratedKey) {
                    ConnectionScreens.discardPendingKey(this.keyAlias, this.initial);
                    this.privateKey.setValue(((GeneratedKey) done).privateKey);
                    this.publicKey.setValue(((GeneratedKey) done).publicKey);
                    // A new key has no passphrase and no certificate yet.
                    this.passphrase.setValue("");
                    this.hasStoredPassphrase.setValue(Boolean.FALSE);
                    this.certificate.setValue("");
                    this.error.setValue(null);
                } else {
                    String message = ((Throwable) done).getMessage();
                    this.error.setValue(message == null ? done.getClass().getSimpleName() : message);
                }
            });
        }, "GenerateKey").start();
        return kotlin.Unit.INSTANCE;
    }
}
