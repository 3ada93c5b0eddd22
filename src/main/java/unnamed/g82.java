/*
 * Iterable keyed by owner, depth and key, whose iterator is always a fresh z10 built over those
 * same three values.
 */
package unnamed;

import java.util.Iterator;

public final class g82 implements ev, Iterable, uw0 {
    public final int b;
    public final cv1 c;
    public final i62 a;

    public g82(i62 owner, int depth, sl0 keySelector, cv1 key) {
        this.a = owner;
        this.b = depth;
        this.c = key;
    }

    @Override
    public final boolean equals(Object obj) {
        // The owner is compared by reference, while the key is compared with equals.
        return (obj instanceof g82) && ((g82) obj).b == this.b && ((g82) obj).a == this.a && ((g82) obj).c.equals(this.c);
    }

    @Override
    public final int hashCode() {
        // Example: an owner hash of 5, a depth of 2 and a key hash of 7 give (5 + 62) * 31 + 7 =
        // 2084.
        return this.c.hashCode() + ((this.a.hashCode() + (this.b * 31)) * 31);
    }

    @Override
    public final Iterator iterator() {
        return new z10(this.a, this.b, null, this.c);
    }
}
