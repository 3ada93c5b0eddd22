package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Thin hand-on to kotlin.coroutines.jvm.internal.SuspendLambda (R8 name): subclasses implement
 * n(completion, value) = create, p(result) = invokeSuspend and g(p1, p2) = invoke (yk0).
 */
public abstract class fc2 extends SuspendLambda {
    protected fc2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation n(Continuation completion, Object value);

    public abstract Object p(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return n((Continuation) completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }
}
