/*
 * Runs a two-argument function as a resumable step. On the first call to p it moves to step 1,
 * passes result to n90.Q, checks that body takes two arguments and returns body's result for
 * context and this. The second call returns result unchanged, and any later call fails as already
 * completed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CoroutineContinuation extends fw1 {
    public final Function2<Object, Object, Object> body;
    public byte step;
    public final ex context;

    public CoroutineContinuation(ex completion, ex context, Function2<Object, Object, Object> body) {
        super(completion);
        this.body = body;
        this.context = context;
    }

    @Override
    public final Object p(Object result) {
        switch (this.step) {
            case 0:
                this.step = 1;
                n90.Q(result);
                Checks.checkArity(2, body);
                return this.body.invoke(this.context, this);
            case 1:
                this.step = 2;
                n90.Q(result);
                return result;
            default:
                InternalErrors.fail("This coroutine had already completed");
                return null;
        }
    }
}
