/*
 * KnownHostsLookup variant whose matches accepts only android.text.PrecomputedText input. The mode
 * goes unchanged to super.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextSegmenter extends KnownHostsLookup {
    @Override
    public final boolean matches(CharSequence iterator) {
        return iterator instanceof PrecomputedText;
    }

    public PrecomputedTextSegmenter(byte mode) {
        super(mode);
    }
}
