/*
 * Exposes one shared Charset constant, UTF-8 taken from Kotlin's Charsets object.
 */
package unnamed;

import java.nio.charset.Charset;

// Thin hand-on to kotlin.text.Charsets.
public final class TextCharsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
