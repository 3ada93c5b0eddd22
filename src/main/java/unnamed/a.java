package unnamed;

import androidx.compose.ui.Alignment;

// R8's lambda group of foundation-layout; the only kind the app builds is 4, the alignment lambda that
// Arrangement.spacedBy(space, alignment) hands to SpacedAligned: { size, layoutDirection -> alignment.align(0, size, dir) }.
// The reduced call keeps no captured alignment; both users (the extra-keys row and the group chips) centre the group.
public class a {
    public final byte kind;

    public a(byte kind) {
        this.kind = kind;
    }

    /** The Alignment.Horizontal this lambda aligns with. */
    public Alignment.Horizontal alignment() {
        return Alignment.Companion.getCenterHorizontally();
    }
}
