package unnamed;

// Thin hand-on to androidx.compose.animation.EnterExitState under an invented name.
public enum VisibilityPhase {
    PreEnter(androidx.compose.animation.EnterExitState.PreEnter),
    Visible(androidx.compose.animation.EnterExitState.Visible),
    PostExit(androidx.compose.animation.EnterExitState.PostExit);

    public final androidx.compose.animation.EnterExitState real;

    VisibilityPhase(androidx.compose.animation.EnterExitState real) {
        this.real = real;
    }

    /** The phase for a real EnterExitState (other values are returned as they are). */
    public static Object of(Object state) {
        for (VisibilityPhase phase : values()) {
            if (phase.real == state) {
                return phase;
            }
        }
        return state;
    }
}
