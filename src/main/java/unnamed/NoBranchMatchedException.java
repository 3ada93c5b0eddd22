package unnamed;

// kotlin.NoWhenBranchMatchedException under the name NoBranchMatchedException: a when over a sealed/enum type saw an unknown value.
public class NoBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoBranchMatchedException() {
        super();
    }
}
