/*
 * Callback given a state object and a Continuation, returning an Object.
 */
package unnamed;

public interface ResultCallback {
    public abstract Object onResult(Object state, Continuation continuation);
}
