package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Thin hand-on to kotlin.coroutines.jvm.internal.SuspendLambda (the base of suspend lambdas). The app's
 * create takes (completion, value), R8's order; the real create(value, completion) hands on to it.
 * Subclasses implement invokeSuspend(result) or resume(result) (each hands on to the other).
 */
public abstract class BaseContinuation extends SuspendLambda {
    protected BaseContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    // Only suspend lambdas of arity 1 or 2 are created this way; the others never are (as in the real SuspendLambda).
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        return invokeSuspend(result);
    }
}
