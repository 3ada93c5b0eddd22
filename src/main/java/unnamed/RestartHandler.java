/*
 * Recomposition callback: invoke ignores the changed argument it receives and calls
 * ExtraKeysContent again with the stored source and the composer from AppHelpers.composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Restart lambda of AppHelpers.ExtraKeysContent (kind 1): composes the screen again with the same source.
public final class RestartHandler implements Function2 {
    public final byte kind;
    public final LayoutSource source;
    public final int changedFlags;

    public RestartHandler(LayoutSource source, int changedFlags, byte kind) {
        this.kind = kind;
        this.source = source;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the saved flags before updateChangedFlags.
        AppHelpers.ExtraKeysContent(this.source, AppHelpers.composer(composer), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
