package unnamed;

// ScreenContent's composable singletons: the Security key dialog's confirm label.
public final class ComposableParts {
    public static final ot iconContent = new ot(1264838925, true, new ActionButtonRenderer((byte) 21));

    private ComposableParts() {
    }
}
