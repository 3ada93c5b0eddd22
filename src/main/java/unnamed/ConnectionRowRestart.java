/*
 * Compose restart callback for a connection row: when the row's scope must recompose, invoke calls
 * showConnection again with the captured connection, vault, layout source and both callbacks. It
 * passes the first call's flags with bit 0 set through updateChangedFlags. Those flags are the
 * only state carried between runs.
 */
package unnamed;

// Restart of NetworkScreensKt.showConnection.
public final class ConnectionRowRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ConnectionParams connection;
    public final Vault repo;
    public final LayoutSource params;
    public final jk0 callback1;
    public final jk0 callback2;
    /**
     * Changed flags of the first showConnection call; invoke sets bit 0 before passing them back.
     */
    public final int flags;

    public ConnectionRowRestart(ConnectionParams connection, Vault repo, LayoutSource params, jk0 callback1, jk0 callback2, int flags) {
        this.connection = connection;
        this.repo = repo;
        this.params = params;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        NetworkScreensKt.showConnection(this.connection, this.repo, this.params, this.callback1, this.callback2,
                AppContent.composer(composer), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
