package unnamed;

// Thin hand-on to androidx.compose.animation.core.Transition (of an AnimatedVisibility) under an invented name: states are
// reported as VisibilityPhase values; targetState is readable like a State.
public final class VisibilityTransition {
    public final androidx.compose.animation.core.Transition real;
    public final androidx.compose.runtime.State<Object> targetState;

    public VisibilityTransition(androidx.compose.animation.core.Transition real) {
        this.real = real;
        this.targetState = () -> VisibilityPhase.of(real.getTargetState());
    }

    public Object currentState() {
        return VisibilityPhase.of(this.real.getCurrentState());
    }

    public androidx.compose.animation.core.Transition.Segment segment() {
        return this.real.getSegment();
    }
}
