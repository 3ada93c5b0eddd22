/*
 * Joins two byte arrays into a new array holding a's bytes followed by b's.
 */
package unnamed;

import java.util.Arrays;

/** kotlin's ArraysKt.plus for byte arrays. */
public final class ArrayOps {
    private ArrayOps() {
    }

    public static byte[] concat(byte[] a, byte[] b) {
        // copyOf zero-fills the tail, which the arraycopy below then overwrites with b.
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
