/*
 * Wraps a bm1 state and returns its current value from a(), ignoring the qn1 argument. Two holders
 * are equal only when they wrap the very same state object, and the hash is the state's own
 * hashCode.
 */
package unnamed;

public final class DynamicValueHolder implements cp2 {
    public final bm1 state;

    public DynamicValueHolder(bm1 state) {
        this.state = state;
    }

    @Override
    public final Object a(qn1 map) {
        return state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }

        DynamicValueHolder value = (DynamicValueHolder) obj;
        return this.state == value.state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
