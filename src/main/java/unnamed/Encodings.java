package unnamed;

import java.util.Arrays;
import java.util.List;

// The character sets a connection can use for its terminal bytes (Java charset names).
public final class Encodings {
    public static final List all = Arrays.asList("UTF-8", "ISO-8859-1", "ISO-8859-15", "windows-1252", "windows-1251", "KOI8-R",
            "Shift_JIS", "EUC-JP", "GB18030", "Big5", "EUC-KR", "US-ASCII");

    private Encodings() {
    }

    /** UTF-8, the default text encoding. */
    public static final java.nio.charset.Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
