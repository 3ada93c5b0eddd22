package unnamed;

import java.nio.charset.Charset;

// Thin hand-on to kotlin.text.Charsets (R8 names).
public final class dp {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
    public static final Charset d = kotlin.text.Charsets.ISO_8859_1;

    private dp() {
    }
}
