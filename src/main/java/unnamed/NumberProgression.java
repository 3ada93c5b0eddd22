package unnamed;

import java.util.Iterator;

// Thin hand-on to kotlin.ranges.IntProgression: first..last by step; iterates Ints through a ProgressionIterator.
public class NumberProgression implements Iterable<Integer> {
    public final kotlin.ranges.IntProgression real;

    public NumberProgression(int first, int last, int step) {
        this.real = kotlin.ranges.IntProgression.Companion.fromClosedRange(first, last, step);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new ProgressionIterator(real.iterator());
    }
}
