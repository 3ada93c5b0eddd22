/*
 * Keeps the given TriFunction in a final field, extending l70 and implementing ia1.
 */
package unnamed;

public final class StateHolderWrapper extends l70 implements ia1 {

	public final TriFunction holder;


	public StateHolderWrapper(TriFunction function) {
		this.holder = function;
	}

}
