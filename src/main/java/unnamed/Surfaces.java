/*
 * surface hands the real composer inside a ComposerBase to CompositionLocalProvider, which
 * installs the value for the content, and then calls sync on the wrapper, so every caller must
 * pass a ComposerBase.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

// An invented static holder: runtime CompositionLocalProvider(value, content) and foundation-layout Arrangement.Start.
public final class Surfaces {
    /** Arrangement.Start */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

    private Surfaces() {
    }

    /** CompositionLocalProvider(value, content) */
    public static void surface(ProvidedValue<?> value, Object content, Object composer, int changed) {
        // Passing any other composer type throws ClassCastException. sync runs only after the
        // provider call has returned.
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, ql0.content2(content), ((ComposerBase) composer).real, changed);
        ((ComposerBase) composer).sync();
    }
}
