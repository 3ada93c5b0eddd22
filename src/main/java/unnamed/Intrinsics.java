/*
 * A private constructor keeps the class from being instantiated; its one static method forwards to
 * the Kotlin runtime.
 */
package unnamed;

// Thin hand-on to kotlin.jvm.internal.Intrinsics.
public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * This is true when both arguments are null, and otherwise follows first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
