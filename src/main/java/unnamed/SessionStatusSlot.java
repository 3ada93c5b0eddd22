package unnamed;

// Leading slot of an open-session row: a dot for open, a ring while connecting, an x once closed.
public final class SessionStatusSlot implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final dd1 state;

    public SessionStatusSlot(dd1 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        if (!composer.real.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        Object status = this.state.getValue();
        AppContent.text(status == SessionStatus.OPEN ? "●" : status == SessionStatus.CLOSED ? "×" : "○", composer);
        return kotlin.Unit.INSTANCE;
    }
}
