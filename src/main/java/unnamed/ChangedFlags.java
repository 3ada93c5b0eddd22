package unnamed;

// Thin hand-on to androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags (the $changed flags of a restart).
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
