package unnamed;

// A Function1 that hands each call on to the action it wraps (StateAction kind 5 wraps the action currently held in its
// state, so the holder of the wrapper keeps calling that action).
public final class ActionWrapper implements BlockFunction {
    public final BlockFunction action;

    public ActionWrapper(BlockFunction action) {
        this.action = action;
    }

    @Override
    public Object invoke(Object value) {
        return action.invoke(value);
    }
}
