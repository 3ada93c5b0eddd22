package unnamed;

// The app's name for foundation-layout's Arrangement.SpacedAligned: `new SpacedArrangement(space, rtlMirror, alignment)`
// is Arrangement.spacedBy(space.dp, alignment), as wf.
public class SpacedArrangement extends wf {
    public SpacedArrangement(float space, boolean rtlMirror, SpacingAlignment alignment) {
        super(space, rtlMirror, alignment);
    }
}
