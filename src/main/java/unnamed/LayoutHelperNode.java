/*
 * Passes a Continuation and a dy context straight to the fx constructor and adds nothing.
 */
package unnamed;

public final class LayoutHelperNode extends fx {


	public LayoutHelperNode(Continuation continuation, dy context) {
		super(continuation, context);
	}

}
