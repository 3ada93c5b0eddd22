/*
 * Picks a long value for a layout node from up to three places in turn: the node's own colour
 * state, then the ripple settings local. The first of those two that is not the unset marker is
 * returned, and otherwise the default local's value is returned.
 */
package unnamed;

public final class DurationProvider implements DurationSource {
    public final Object owner;

    public DurationProvider(Object owner) {
        this.owner = owner;
    }

    // A value of 16 means unset, so the next source is tried.
    @Override
    public long getDuration() {
        LayoutNodeState node = (LayoutNodeState) this.owner;
        long c = ((FrameInfo) node.colorState.current).value;
        if (c != 16L) {
            return c;
        }
        RippleSettings settings = (RippleSettings) NodeUtils.findLocal(node, RippleKey.local);
        if (settings != null) {
            long color = settings.color;
            if (color != 16L) {
                return color;
            }
        }
        // This fallback is returned as found, even if it is also 16.
        return ((ContentTint) NodeUtils.findLocal(node, DefaultDurationKey.local)).value;
    }
}
