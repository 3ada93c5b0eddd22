/*
 * Returns a fixed one-element list; null is allowed, and any add or remove throws.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

// kotlin's listOf(element).
public final class ListHelpers {
    private ListHelpers() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
