// Thin hand-on to kotlin.jvm.internal.Intrinsics (areEqual) and Kotlin's lateinit check, as R8 named them.
package unnamed;

public final class Common {
    private Common() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
