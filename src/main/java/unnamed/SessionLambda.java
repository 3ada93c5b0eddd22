/*
 * Composable bodies picked by kind. Kind 12 builds an open-session row's status text from two
 * state holders read at composition. Kind 13 runs showDetails again with the session, callback and
 * flags it saved.
 */
package unnamed;

/**
 * Kind 12: an open-session row's supporting line (its state, and the status detail when there is
 * one). Kind 13: the restart of NetworkScreensKt.showDetails.
 */
public final class SessionLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * Kind 12: the state and detail holders are read each time the body runs; flags stays 0
     * because this kind never reads it.
     */
    public SessionLambda(dd1 state, dd1 detail, byte kind) {
        this.kind = kind;
        this.first = state;
        this.second = detail;
        this.flags = 0;
    }

    /**
     * Kind 13: flags holds the changed bits of the showDetails call being restarted.
     */
    public SessionLambda(byte kind, int flags, SessionRecord session, jk0 onBack) {
        this.kind = kind;
        this.first = session;
        this.second = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        // Calls showDetails again with the saved arguments, passing the flags with their lowest
        // bit set through updateChangedFlags, the form Compose restart lambdas use.
        if (this.kind == 13) {
            NetworkScreensKt.showDetails((SessionRecord) this.first, (jk0) this.second, composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return kotlin.Unit.INSTANCE;
        }
        int changed = (Integer) changedObject;
        // When shouldExecute declines, skipToGroupEnd keeps what this group emitted last time.
        if (!composer.real.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        Object status = ((dd1) this.first).getValue();
        // OPEN shows "Open" and CLOSED shows "Closed"; any other value, including CONNECTING or
        // null, shows "Connecting…".
        String text = status == SessionStatus.OPEN ? "Open" : status == SessionStatus.CLOSED ? "Closed" : "Connecting…";
        Object detail = ((dd1) this.second).getValue();
        // Detail is added after a middle dot only when it is non-null with non-empty text, e.g.
        // CLOSED with detail "timeout" gives "Closed · timeout".
        if (detail != null && !detail.toString().isEmpty()) {
            text = text + " · " + detail;
        }
        AppContent.text(text, composer);
        return kotlin.Unit.INSTANCE;
    }
}
