package unnamed;

// Thin hand-ons under the app's name: Intrinsics.areEqual and material3 HorizontalDivider.
public final class UiUtils {
    private static final java.lang.invoke.MethodHandle DIVIDER = MaterialShims.handle(androidx.compose.material3.DividerKt.class,
            "HorizontalDivider-9IZ8Weo", void.class, androidx.compose.ui.Modifier.class, float.class, long.class,
            androidx.compose.runtime.Composer.class, int.class, int.class);

    private UiUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** HorizontalDivider; R8 kept no default mask: a 0 thickness or color means the default. */
    public static void divider(Object modifier, float thickness, long color, Object composer, int changed) {
        final int defaults = (modifier == null ? 1 : 0) | (thickness == 0.0f ? 2 : 0) | (color == 0L ? 4 : 0);
        try {
            DIVIDER.invoke((androidx.compose.ui.Modifier) modifier, thickness, color, MaterialShims.composer(composer), changed, defaults);
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }
}
