/*
 * Resumption frame: p stores the result, sets the sign bit of label, then re-enters owner.a(null,
 * this) with this frame.
 */
package unnamed;

public final class MarkedContinuation extends fx {
    public cu0 flowState;
    public Object result;
    public int label;
    public final xe0 owner;

    public MarkedContinuation(xe0 owner, fx completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
