/*
 * Static pass-throughs with no state of their own: each method hands its arguments straight to one
 * Kotlin intrinsic or one ComposeBits call and returns that result unchanged.
 */
package unnamed;

/**
 * Static helper bag: kotlin.jvm.internal.Intrinsics (areEqual under several names, compare,
 * throwUninitializedPropertyAccessException) plus R8-merged Compose helpers (background, the Clear icon).
 */
public final class ValueChecks {
    private ValueChecks() {
    }

    /**
     * Null-safe equality: two nulls are equal, one null against a value is not, and otherwise
     * equals decides; the next three methods give the same answer.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullable(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Returns -1, 0 or 1; for example, compare(3, 7) is -1.
     */
    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    // lateinit property read before it was set: UninitializedPropertyAccessException (an IllegalStateException)
    public static void throwUninitialized(String propertyName) {
        // Never returns normally, so callers need no value after it.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // Icons.Filled.Clear
    public static nq0 s() {
        return ComposeBits.clearIcon();
    }

    // Modifier.background(color, shape)
    public static ka1 background(Object modifier, long color, Object shape) {
        return ComposeBits.background(modifier, color, shape);
    }

    /**
     * Gives the same result as background, under a second name.
     */
    public static ka1 withBackground(Object modifier, long color, Object shape) {
        return ComposeBits.background(modifier, color, shape);
    }
}
