/*
 * Stateless singleton dy that adds nothing: combining it with a context returns that context,
 * lookups give null, folding returns the initial value, and removing a key returns itself;
 * hashCode is fixed at zero.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyContext implements dy, Serializable {
    public static final EmptyContext instance = new EmptyContext();

    @Override
    public final dy i(dy context) {
        return context;
    }

    @Override
    public final ay l(cy key) {
        return null;
    }

    @Override
    public final Object o(yk0 operation, Object initial) {
        return initial;
    }

    @Override
    public final dy s(cy key) {
        return this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
