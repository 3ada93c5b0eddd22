package unnamed;

// Settings buttons that open another screen: 16 backup, sync and import; 14 known hosts; 15 the extra-keys editor; 10 a new group.
public final class NavigatorAction implements ButtonConfig {
    public final LayoutSource source;
    public final byte kind;

    public NavigatorAction(LayoutSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 16:
                this.source.navigate(Route.backup());
                break;
            case 14:
                this.source.navigate(Route.knownHosts());
                break;
            case 15:
                this.source.navigate(Route.extraKeys());
                break;
            default:
                this.source.navigate(Route.groupEditor(null));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
