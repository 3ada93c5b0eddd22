package unnamed;

// Restart lambda of SessionPanelKt.renderSessionScreen (kinds 0 and 1, one per exit of the body).
public final class ScreenRestartLambda implements kotlin.jvm.functions.Function2 {
    public final LayoutSource uiController;
    public final int sid;
    public final int changed;
    public final byte kind;

    public ScreenRestartLambda(LayoutSource uiController, int sid, int changed, byte kind) {
        this.uiController = uiController;
        this.sid = sid;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SessionPanelKt.renderSessionScreen(this.uiController, this.sid, AppHelpers.composer(composer),
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
