package unnamed;

// Kotlin's NoWhenBranchMatchedException, thrown where a when over an enum found no branch.
public final class Errors {
    private Errors() {
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
