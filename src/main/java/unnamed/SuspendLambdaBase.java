package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Thin hand-on to kotlin.coroutines.jvm.internal.SuspendLambda for the Kotlin suspend lambdas (their base is
 * ResumeLambda, TransferCoroutine.kt): BaseContinuation's create bridge without its invokeSuspend(Object), which
 * Kotlin cannot take as the override of SuspendLambda's invokeSuspend(Result).
 */
public abstract class SuspendLambdaBase extends SuspendLambda {
    protected SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }
}
