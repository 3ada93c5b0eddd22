package unnamed;

/** Kind 1 of the known hosts list with a KnownHost: asks to forget that host. */
public final class HostAction implements SocketFactory, ButtonConfig {
    public final byte kind;
    public final Object target;
    public final Source state;

    public HostAction(KnownHost knownHost, Source pendingRemoval, byte kind) {
        this.kind = kind;
        this.target = knownHost;
        this.state = pendingRemoval;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.target);
        return kotlin.Unit.INSTANCE;
    }
}
