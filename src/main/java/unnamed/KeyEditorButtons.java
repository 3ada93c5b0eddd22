package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The identity editor's key buttons (FlowRow content): without a key Generate, Paste, Import
 * file, Phone key and Security key; with one, Remove. The other kinds are the buttons' actions.
 */
public final class KeyEditorButtons implements kotlin.jvm.functions.Function3<Object, Object, Object, Object>, jk0 {
    public final byte kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final Identity identity;
    public final Launcher keyFileLauncher;
    public final boolean hasKey;
    public final MutableValue busy;
    public final MutableValue showKeyOptions;
    public final MutableValue username;
    public final MutableValue keyAlias;
    public final MutableValue privateKey;
    public final MutableValue publicKey;
    public final MutableValue passphrase;
    public final MutableValue hasStoredPassphrase;
    public final MutableValue certificate;
    public final MutableValue error;
    public final MutableValue showGenerateDialog;
    public final MutableValue showPrivateKeyDialog;

    public KeyEditorButtons(kotlinx.coroutines.CoroutineScope scope, Context context, Identity identity, Launcher keyFileLauncher, boolean hasKey,
                            MutableValue busy, MutableValue showKeyOptions, MutableValue username, MutableValue keyAlias,
                            MutableValue privateKey, MutableValue publicKey, MutableValue passphrase, MutableValue hasStoredPassphrase,
                            MutableValue certificate, MutableValue error, MutableValue showGenerateDialog, MutableValue showPrivateKeyDialog) {
        this((byte) 0, scope, context, identity, keyFileLauncher, hasKey, busy, showKeyOptions, username, keyAlias, privateKey, publicKey,
                passphrase, hasStoredPassphrase, certificate, error, showGenerateDialog, showPrivateKeyDialog);
    }

    private KeyEditorButtons(byte kind, kotlinx.coroutines.CoroutineScope scope, Context context, Identity identity, Launcher keyFileLauncher,
                             boolean hasKey, MutableValue busy, MutableValue showKeyOptions, MutableValue username, MutableValue keyAlias,
                             MutableValue privateKey, MutableValue publicKey, MutableValue passphrase, MutableValue hasStoredPassphrase,
                             MutableValue certificate, MutableValue error, MutableValue showGenerateDialog, MutableValue showPrivateKeyDialog) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.identity = identity;
        this.keyFileLauncher = keyFileLauncher;
        this.hasKey = hasKey;
        this.busy = busy;
        this.showKeyOptions = showKeyOptions;
        this.username = username;
        this.keyAlias = keyAlias;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.passphrase = passphrase;
        this.hasStoredPassphrase = hasStoredPassphrase;
        this.certificate = certificate;
        this.error = error;
        this.showGenerateDialog = showGenerateDialog;
        this.showPrivateKeyDialog = showPrivateKeyDialog;
    }

    private KeyEditorButtons action(int kind) {
        return new KeyEditorButtons((byte) kind, scope, context, identity, keyFileLauncher, hasKey, busy, showKeyOptions, username, keyAlias,
                privateKey, publicKey, passphrase, hasStoredPassphrase, certificate, error, showGenerateDialog, showPrivateKeyDialog);
    }

    @Override
    public final Object invoke(Object rowScope, Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        if (!composer.real.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        boolean hasKey = !String.valueOf(this.publicKey.getValue()).isEmpty() || this.keyAlias.getValue() != null;
        if (hasKey) {
            AppContent.textButton("Remove", action(6), composer);
        } else {
            AppContent.textButton("Generate", action(1), composer);
            AppContent.textButton("Paste", action(2), composer);
            AppContent.textButton("Import file", action(3), composer);
            AppContent.textButton("Phone key", action(4), composer);
            AppContent.textButton("Security key", action(5), composer);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 1:
                this.showKeyOptions.setValue(Boolean.TRUE);
                break;
            case 2:
                this.showPrivateKeyDialog.setValue(Boolean.TRUE);
                break;
            case 3:
                this.keyFileLauncher.launch(new String[]{"*/*"});
                break;
            case 4:
                makePhoneKey();
                break;
            case 5:
                this.showGenerateDialog.setValue(Boolean.TRUE);
                break;
            case 6:
                // Remove: a phone key made in this editor is deleted from the keystore; the key text goes.
                ConnectionScreens.discardPendingKey(this.keyAlias, this.identity);
                this.privateKey.setValue("");
                this.publicKey.setValue("");
                this.error.setValue(null);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Makes an EC key in the Android Keystore off the main thread; its alias and public line come back to the form. */
    private void makePhoneKey() {
        if (Boolean.TRUE.equals(this.busy.getValue())) {
            return;
        }
        this.busy.setValue(Boolean.TRUE);
        final String comment = ConnectionScreens.keyComment(this.username);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Object result;
            try {
                result = KeystoreKeyManager.generateKey(this.context, comment);
            } catch (Throwable e) {
                result = e;
            }
            final Object done = result;
            main.post(() -> {
                this.busy.setValue(Boolean.FALSE);
                if (done instanceof ConnectionPair) {
                    ConnectionScreens.discardPendingKey(this.keyAlias, this.identity);
                    this.keyAlias.setValue(((ConnectionPair) done).first);
                    this.publicKey.setValue(((ConnectionPair) done).second);
                    this.privateKey.setValue("");
                    this.error.setValue(null);
                } else if (done instanceof Throwable) {
                    String message = ((Throwable) done).getMessage();
                    this.error.setValue(message == null ? done.getClass().getSimpleName() : message);
                }
            });
        }, "PhoneKey").start();
    }
}
