/*
 * Continuation state for SuspendLambdaKt.execute. Its fields keep the receiver, payload and owner
 * for execute. resume stores the result, sets the sign bit of label, and calls execute again with
 * this state and null for the rest.
 */
package unnamed;

public final class SuspendLambdaState extends SuspendContinuation {
    public StepReceiver receiver;
    public StepPayload payload;
    public StepOwner owner;

    public Object value;
    public int label;

    public SuspendLambdaState(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object resume(Object $result) {
        value = $result;
        label |= 1 << 31;
        return SuspendLambdaKt.execute(
                null, null, null, this);
    }
}
