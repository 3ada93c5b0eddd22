/*
 * Continuation state for Channel.collect. resume stores the result, sets the sign bit of label,
 * and calls collect again on the owning channel with a null first argument and this state.
 */
package unnamed;

// @formatter:off
public final class SuspendingStep extends SuspendContinuation {
	// @formatter:on
	public final Channel owner;

	public int label;
	public StepCallback callback;
	public Object result;

	public SuspendingStep(
			Channel channel,
			SuspendContinuation continuation
	) {
		super(continuation);
		owner = channel;
	}

	@Override
	public final Object resume(Object $result) {
		this.result = $result;
		label |= Integer.MIN_VALUE;
		return owner.collect(null, this);
	}
}
