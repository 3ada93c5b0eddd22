/*
 * Yields integers from first toward last by a fixed step, as boxed values through next or as raw
 * ints through nextInt. The constructor sets hasMore only when first is on the step's side of
 * last, treating a step of 0 or less like a negative step. When hasMore is false, nextValue starts
 * at last.
 */
package unnamed;

import java.util.Iterator;

public final class IntProgressionIterator implements Iterator, uw0 {

	public final int step;
	public final int end;
	public boolean hasMore;
	public int nextValue;

	public IntProgressionIterator(int first, int last, int step) {
		this.step = step;
		this.end = last;
		if (step > 0) {
			if (first <= last) {
				hasMore = true;
			}
			else {
				hasMore = false;
			}
		}
		else {
			if (first >= last) {
				hasMore = true;
			}
			else {
				hasMore = false;
			}
		}
		if (!hasMore) {
			nextValue = last;
		}
		else {
			nextValue = first;
		}
	}

	@Override
	public final boolean hasNext() {
		return hasMore;
	}

	@Override
	public final Object next() {
		return Integer.valueOf(nextInt());
	}

	public final int nextInt() {
		int nextValue = this.nextValue;
		// The run ends only when nextValue equals end exactly. For example, 1 to 7 with step 3
		// yields 1, 4 and 7, and then hasMore is false.
		if (nextValue == end) {
			if (hasMore) {
				hasMore = false;
				return nextValue;
			}
			else {
				// A call after the run has ended calls LocalizedMessage.d(), and returns 0 if that
				// call returns.
				LocalizedMessage.d();
				return 0;
			}
		}
		else {
			this.nextValue = step + nextValue;
		}
		return nextValue;
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

}
