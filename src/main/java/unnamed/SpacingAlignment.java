package unnamed;

// The app's name for foundation-layout's spacedBy alignment lambda (kind 4 of R8's group `a`).
public class SpacingAlignment extends a {
    public SpacingAlignment(byte kind) {
        super(kind);
    }
}
