package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under the name the config importer uses. */
public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset UTF_16LE = kotlin.text.Charsets.UTF_16LE;
    public static final Charset UTF_16BE = kotlin.text.Charsets.UTF_16BE;

    private Charsets() {
    }
}
