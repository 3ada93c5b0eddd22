/*
 * Continuation state for a suspended StateMachine.transition call. resume stores the incoming
 * result, sets the sign bit of label, and calls transition again with this state and null or zero
 * for the other arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimationState extends SuspendContinuation {
	public int label;
	public Function1<Object, Object> callback;
	public Object result;
	public final StateMachine owner;

	public AnimationState(StateMachine stateMachine, SuspendContinuation completion) {
		super(completion);
		owner = stateMachine;
	}

	@Override
	public final Object resume(Object $result) {
		this.result = $result;
		label |= Integer.MIN_VALUE;
		return owner.transition(null, 0.0f, null, this);
	}
}
