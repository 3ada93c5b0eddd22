/*
 * Resumes a suspended call on ResultOwner: it stores the resume value, marks the flags and calls
 * owner.process again with itself as the continuation.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase {
	public ResultContinuation(ResultOwner owner, ex completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object arg) {
		this.input = arg;
		// Sets the top bit of stateFlags before re-entry; the other bits are kept.
		this.stateFlags |= -0x80000000;
		return owner.process(null, this);
	}

	public ResultOwner callback;

	public Object input;

	public int stateFlags;

	public Object lastValue;

	public final ResultOwner owner;
}
