package unnamed;

// Kotlin's NoWhenBranchMatchedException, thrown where a when over an enum found no branch.
public final class Errors {
    private Errors() {
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Kotlin's error(message). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
