package unnamed;

// kotlin.NoWhenBranchMatchedException under the name UnmatchedBranchException: a when over a sealed/enum type saw an unknown value.
public class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedBranchException() {
        super();
    }
}
