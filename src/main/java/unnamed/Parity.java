/*
 * Serial-line parity choices, each carrying its display label. serializer() casts the value of one
 * static LazyBox built by IdGenerator.enumSerializer over all five constants.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** Serial parity. */
public enum Parity {
    NONE("None"),
    ODD("Odd"),
    EVEN("Even"),
    MARK("Mark"),
    SPACE("Space");

    private static final LazyBox serializer = IdGenerator.enumSerializer("Parity", values());
    public final String label;

    Parity(String label) {
        this.label = label;
    }

    public static KSerializer serializer() {
        return (KSerializer) serializer.getValue();
    }
}
