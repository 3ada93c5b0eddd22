package unnamed;

import kotlin.jvm.functions.Function1;

// A Function1 that hands each call on to the action it wraps (StateAction kind 5 wraps the action currently held in its
// state, so the holder of the wrapper keeps calling that action).
public final class ActionWrapper implements Function1<Object, Object> {
    public final Function1<Object, Object> action;

    public ActionWrapper(Function1<Object, Object> action) {
        this.action = action;
    }

    @Override
    public Object invoke(Object value) {
        return action.invoke(value);
    }
}
