/*
 * Adapts the identity editor's column to a three-argument composable. The constructor packs the
 * editor's state holders, launchers, scope, context and initial identity into one
 * KeyEditorContent. invoke only converts the composer and then delegates, so every field, button
 * and dialog lives in KeyEditorContent.
 */
package unnamed;

import android.content.Context;

/**
 * The identity editor's column: the editor's holders handed to KeyEditorContent (Nickname,
 * Username, Password, the key and its buttons, the key passphrase, agent forwarding and the
 * certificate), in KeyEditorContent's parameter order.
 */
public final class IdentityEditorContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Built once per instance; each invoke reuses it.
     */
    public final KeyEditorContent content;

    public IdentityEditorContent(boolean hasKey, dd1 name, dd1 username, dd1 password, dd1 passwordVisible, dd1 publicKey, dd1 keyAlias,
                                 dd1 privateKey, dd1 passphrase, dd1 error, dd1 passphraseVisible, dd1 busy,
                                 kotlinx.coroutines.CoroutineScope scope, Context context, Identity initial, Launcher keyFileLauncher,
                                 dd1 showKeyOptions, dd1 certificate, dd1 showGenerateDialog, dd1 showPrivateKeyDialog, dd1 offerToAll,
                                 Launcher certificateLauncher, dd1 showCertificateDialog) {
        // Every dd1 holder is cast to MutableValue, so a holder that does not implement it fails
        // here with ClassCastException. Argument order must match KeyEditorContent's own
        // parameters, because several holders share one type and a swap would still compile.
        this.content = new KeyEditorContent(hasKey, (MutableValue) name, (MutableValue) username, (MutableValue) password,
                (MutableValue) passwordVisible, (MutableValue) publicKey, (MutableValue) keyAlias, (MutableValue) privateKey,
                (MutableValue) passphrase, (MutableValue) error, (MutableValue) passphraseVisible, (MutableValue) busy, scope, context, initial,
                keyFileLauncher, (MutableValue) showKeyOptions, (MutableValue) certificate, (MutableValue) showGenerateDialog,
                (MutableValue) showPrivateKeyDialog, (MutableValue) offerToAll, certificateLauncher, (MutableValue) showCertificateDialog);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Only the composer is converted; scope and changed pass through unchanged.
        return this.content.invoke(scope, AppContent.composer(composer), changed);
    }
}
