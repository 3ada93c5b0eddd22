package unnamed;

// Thin hand-on to the Compose runtime's updateChangedFlags (the $changed a restart lambda passes on).
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
