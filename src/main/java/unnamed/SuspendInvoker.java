/*
 * Adapts a ds1 to ef0: l forwards the value and continuation to c, returns the suspension marker
 * when c suspends, and otherwise drops c's result and returns co2.a.
 */
package unnamed;

public final class SuspendInvoker implements ef0 {
    public final r32 delegate;

    public SuspendInvoker(ds1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object l(Object value, ex continuation) {
        Object challengeResponse = delegate.c(continuation, value);
        if (challengeResponse == ny.COROUTINE_SUSPENDED) {
            return challengeResponse;
        }
        return co2.a;
    }
}
