package unnamed;

import kotlinx.serialization.KSerializer;

/** The kind of a port forward (ssh -L, -R, -D). */
public enum ForwardType {
    LOCAL("Local"),
    REMOTE("Remote"),
    DYNAMIC("Dynamic (SOCKS)");

    private static final LazyBox serializer = IdGenerator.enumSerializer("ForwardType", values());
    public final String label;

    ForwardType(String label) {
        this.label = label;
    }

    public static KSerializer serializer() {
        return (KSerializer) serializer.getValue();
    }
}
