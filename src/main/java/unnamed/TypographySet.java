package unnamed;

// The app's name for material3 Typography where it reads bodySmall / labelSmall; ym2 (the Typography view that the
// typography locals hand out) extends it.
public abstract class TypographySet {
    public final ij2 bodySmall;
    public final ij2 labelSmall;

    TypographySet(ij2 bodySmall, ij2 labelSmall) {
        this.bodySmall = bodySmall;
        this.labelSmall = labelSmall;
    }
}
