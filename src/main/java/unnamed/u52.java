/*
 * Forwards app calls to Kotlin's listOf and to Compose's current composite key hash. The app's
 * composer is unwrapped to the real Composer it holds.
 */
package unnamed;

import java.util.List;

// R8-merged static holder: kotlin CollectionsKt.listOf and runtime ComposablesKt.currentCompositeKeyHashCode.
public final class u52 {
    private u52() {
    }

    /** listOf(element) */
    public static List H(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements) */
    public static List I(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** currentCompositeKeyHashCode */
    public static long x(Object composer) {
        // The trailing 0 fills the composable getter's changed-flags argument.
        return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(((ComposerBase) composer).real, 0);
    }
}
