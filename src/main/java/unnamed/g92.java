/*
 * Wraps another kc. Each call to a goes to that delegate, and the returned qp2 is wrapped in an
 * h92 together with the stored long b.
 */
package unnamed;

public final class g92 implements kc {

	public final kc a;
	public final long b;

	public g92(ce0 delegate, long delay) {
		this.a = delegate;
		this.b = delay;
	}

	@Override
	public final qp2 a(jm2 value) {
		kc inner = this.a;
		qp2 result = inner.a(value);
		return new h92(result, b);
	}

	@Override
	public final boolean equals(Object other) {
		if (!(other instanceof g92)) {
			return false;
		}
		g92 otherSpec = (g92)other;
		// Two instances are equal when their b values match and pu0.g accepts their two delegates.
		return otherSpec.b == b && pu0.g(otherSpec.a, a);
	}

	@Override
	public final int hashCode() {
		// Example: a delegate hash of 3 and b of 100 give 3 * 31 + 100 = 193.
		int result = a.hashCode();
		result *= 31;
		result += Long.hashCode(b);
		return result;
	}
}
