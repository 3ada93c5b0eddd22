/*
 * Reacts to input and closing by dispatching an ActionFunction through Dispatcher, kind 28 for
 * input and kind 29 for close, both with dm1.b.
 */
package unnamed;

public final class ReceiverState extends LinkedNodeBase implements SP720mActivity {

	@Override
	public final void onInput(ReceiverInput input) {
		Dispatcher.dispatch(this, dm1.b, new ActionFunction((byte) 28));
		// getClass throws a NullPointerException when pendingAction is unset, so input fails
		// unless the field has been assigned.
		pendingAction.getClass();
	}

	@Override
	public final void onClose() {
		Dispatcher.dispatch(this, dm1.b, new ActionFunction((byte) 29));
	}

	public ActionFunction pendingAction;
}
