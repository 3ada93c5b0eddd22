/*
 * Wraps Kotlin's single-element setOf so Java callers can build a one-element Set.
 */
package unnamed;

import java.util.Set;

// Thin hand-on to kotlin.collections.SetsKt.
public final class SetFactory {
    private SetFactory() {
    }

    public static Set setOf(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }
}
