/*
 * Lists three serial flow-control modes with display labels; serializer() returns the serializer
 * IdGenerator.enumSerializer built under the name "FlowControl".
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** Serial flow control. */
public enum FlowControl {
    NONE("None"),
    RTS_CTS("RTS/CTS"),
    XON_XOFF("XON/XOFF");

    private static final LazyBox serializer = IdGenerator.enumSerializer("FlowControl", values());
    public final String label;

    FlowControl(String label) {
        this.label = label;
    }

    public static KSerializer serializer() {
        return (KSerializer) serializer.getValue();
    }
}
