/*
 * Re-runs showPlaceholder on recomposition with the stored flags. The incoming changed value is
 * ignored.
 */
package unnamed;

// Restart of NetworkScreensKt.showPlaceholder.
public final class IntRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final int flags;

    public IntRestart(int flags, byte kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Sets the lowest bit of the saved flags before normalizing them.
        NetworkScreensKt.showPlaceholder(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                AppContent.composer(composer));
        return kotlin.Unit.INSTANCE;
    }
}
