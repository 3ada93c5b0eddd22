package unnamed;

/** kotlin's lateinit check (Intrinsics.throwUninitializedPropertyAccessException) under the name R8 gave its outline. */
public final class PlatformRadioButtonRole {
    private PlatformRadioButtonRole() {
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
