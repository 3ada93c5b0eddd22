/*
 * Lists the Enter-key endings, each with a display label and the characters it sends.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** What the Enter key sends on a serial line. */
public enum NewlineMode {
    CR("CR", "\r"),
    LF("LF", "\n"),
    /**
     * CRLF sends two characters, "\r\n", while CR and LF each send one.
     */
    CRLF("CR LF", "\r\n");

    /**
     * The serializer is created lazily over all three constants and read through serializer().
     */
    private static final LazyBox serializer = IdGenerator.enumSerializer("NewlineMode", values());
    public final String label;
    public final String sequence;

    NewlineMode(String label, String sequence) {
        this.label = label;
        this.sequence = sequence;
    }

    public static KSerializer serializer() {
        return (KSerializer) serializer.getValue();
    }
}
