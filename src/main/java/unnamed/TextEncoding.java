package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets.UTF_8 under the names sync and the vault save use. */
public final class TextEncoding {
    public static final Charset CHARSET = kotlin.text.Charsets.UTF_8;
    public static final Charset charset = CHARSET;

    private TextEncoding() {
    }
}
