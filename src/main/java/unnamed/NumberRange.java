package unnamed;

// kotlin.ranges.IntRange / IntProgression (first..last step); see NumberProgression.
public class NumberRange extends NumberProgression {
    public NumberRange(int first, int last, int step) {
        super(first, last, step);
    }
}
