/*
 * Zero-argument callback whose behaviour depends on `kind`. Kind 0 writes false into a mutable
 * boolean value and returns unit. Every other kind reports whether a visibility transition has
 * fully finished exiting.
 */
package unnamed;

public final class StateCallback extends LambdaBase implements Thunk
{
    public final byte kind;
    public final Object target;

    public StateCallback(final Object target, final byte kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            default: {
                final VisibilityTransition transition = (VisibilityTransition)target;
                final Object current = transition.currentState();
                final VisibilityPhase postExit = VisibilityPhase.PostExit;
                // True only when both the current and the target state are `PostExit`; exiting
                // while still in progress gives false.
                return current == postExit && transition.targetState.getValue() == postExit;
            }
            case 0:
                ((MutableValue)target).setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
        }
    }
}
