package unnamed;

import kotlinx.serialization.KSerializer;

/** What the Backspace key sends: DEL (0x7f) or BS (0x08). */
public enum BackspaceMode {
    DEL("DEL (^?)", (byte) 127),
    BS("BS (^H)", (byte) 8);

    /**
     * serializer() returns the value of this LazyBox, made by IdGenerator.enumSerializer under the
     * name "Backspace" from every constant.
     */
    private static final LazyBox serializer = IdGenerator.enumSerializer("Backspace", values());
    public final String label;
    /**
     * The byte sent for Backspace: 127 for DEL, 8 for BS.
     */
    public final byte code;

    BackspaceMode(String label, byte code) {
        this.label = label;
        this.code = code;
    }

    public static KSerializer serializer() {
        return (KSerializer) serializer.getValue();
    }
}
