/*
 * Function2 that, when invoked with a composer, calls NetworkScreensKt.showTitle again with the
 * stored text and flags.
 */
package unnamed;

// Restart of NetworkScreensKt.showTitle.
public final class TextRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final String text;
    public final int flags;

    public TextRestart(String text, int flags, byte kind) {
        this.kind = kind;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags are ORed with 1 before updateChangedFlags, so stored flags 4 become 5. kind is
        // not read.
        NetworkScreensKt.showTitle(this.text, AppContent.composer(composer),
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
