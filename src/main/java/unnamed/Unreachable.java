package unnamed;

// Marks code after a call that always throws (kotlin's KotlinNothingValueException); reaching it is an error.
public final class Unreachable {
    private Unreachable() {
    }

    public static void reached() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void fail() {
        throw new kotlin.KotlinNothingValueException();
    }
}
