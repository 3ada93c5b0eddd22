/*
 * One class serves two uses, chosen by kind: each constructor fills the three generic slots and
 * flags for one of them. Kind 13 ignores the changed argument and calls showLabel again with the
 * label text, both handlers and the stored flags with bit 0 set. Other kinds read the changed
 * flags, may skip, and otherwise draw the connection's name text.
 */
package unnamed;

/**
 * Kind 12: a connection row's headline (its name, or "Local shell"; "· open" while one of its
 * sessions is open). Kind 13: the restart of NetworkScreensKt.showLabel.
 */
public final class ScreenLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    /**
     * The row form always stores 0 as flags, because that path never reads them.
     */
    public ScreenLambda(ConnectionParams connection, Vault repo, dd1 activeFlags, byte kind) {
        this.kind = kind;
        this.first = connection;
        this.second = repo;
        this.third = activeFlags;
        this.flags = 0;
    }

    public ScreenLambda(String labelText, jk0 onDismiss, jk0 onConfirm, int flags, byte kind) {
        this.kind = kind;
        this.first = labelText;
        this.second = onDismiss;
        this.third = onConfirm;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        if (this.kind == 13) {
            NetworkScreensKt.showLabel((String) this.first, (jk0) this.second, (jk0) this.third, composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return kotlin.Unit.INSTANCE;
        }
        int changed = (Integer) changedObject;
        // Unlike the restart path, the row path honours the changed flags and may skip drawing.
        if (!composer.real.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        ConnectionParams connection = (ConnectionParams) this.first;
        // A null connection stands for the local shell; any other connection is named through
        // displayName with the vault.
        String name = connection == null ? "Local shell" : connection.displayName((Vault) this.second);
        // The combined flow reports whether any session of this connection is open.
        if (Boolean.TRUE.equals(((dd1) this.third).getValue())) {
            // For example, a connection named "web" with an open session shows "web · open".
            name = name + " · open";
        }
        AppContent.text(name, composer);
        return kotlin.Unit.INSTANCE;
    }
}
