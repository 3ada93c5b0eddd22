/*
 * Immutable value of seven long colour fields with value equality. equals and hashCode read the
 * fields in the same order, 1, 4, 2, 5, 3, 6, 7, so any two equal sets hash alike.
 */
package unnamed;

public final class ColorSet {
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;

    public ColorSet(final long color, final long color2, final long color3, final long color4, final long color5, final long color6, final long color7) {
        this.color1 = color;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
    }

    /**
     * Checks identity first; otherwise it needs a non-null ColorSet whose seven fields all match,
     * and it stops at the first mismatch.
     */
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o != null && o instanceof ColorSet) {
                final ColorSet set = (ColorSet)o;
                if (equal(this.color1, set.color1) && equal(this.color4, set.color4) && equal(this.color2, set.color2) && equal(this.color5, set.color5) && equal(this.color3, set.color3) && equal(this.color6, set.color6) && equal(this.color7, set.color7)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the hashes as ((((((h1*31 + h4)*31 + h2)*31 + h5)*31 + h3)*31 + h6)*31) + h7, with
        // int wraparound; for example, color1 = 1 with all others 0 gives 31^6 = 887503681.
        return Long.hashCode(this.color7) + hashMix(hashMix(hashMix(hashMix(hashMix(Long.hashCode(this.color1) * 31, 31, this.color4), 31, this.color2), 31, this.color5), 31, this.color3), 31, this.color6);
    }

    // Color equality of two packed colours (the R8 outline nn2.a).
    private static boolean equal(final long first, final long second) {
        return first == second;
    }

    // The data-class hash step R8 outlined (ProviderHelpers.hashMix): (hash + next) * 31.
    private static int hashMix(final int hash, final int factor, final long next) {
        return (hash + Long.hashCode(next)) * factor;
    }
}
