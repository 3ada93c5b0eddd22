/*
 * Wraps a single function as a ComputedValue: evaluate passes its qn1 argument straight to that
 * function and returns the result, and equality and hashing look at that function alone.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Simple holder class for ComputedValue
 */
public final class ComputedValueHolder implements ComputedValue {

    public final Function1<Object, Object> compute;

    public ComputedValueHolder(Function1<Object, Object> compute) {
        this.compute = compute;
    }

    @Override
    public Object evaluate(qn1 hashMap) {
        return compute.invoke(hashMap);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComputedValueHolder)) return false;

        ComputedValueHolder o = ((ComputedValueHolder) other);
        if (!ValueChecks.areEqual(this.compute, o.compute))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the function, matching equals, which compares nothing else.
        return compute.hashCode();
    }

    @Override
    public String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
