package unnamed;

import java.util.Arrays;

/** kotlin byte-array helpers (plus, copyOfRange) under R8's outline names. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] concat(byte[] a, byte[] b) {
        return ArrayOps.concat(a, b);
    }

    public static byte[] copyRange(byte[] source, int from, int to) {
        return Arrays.copyOfRange(source, from, to);
    }

    /** java.util.Arrays.copyOfRange, as the agent code names it. */
    public static byte[] copyOfRange(byte[] source, int from, int to) {
        return java.util.Arrays.copyOfRange(source, from, to);
    }

    /** The elements as a fixed-size list (kotlin's asList). */
    public static java.util.List asList(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }
}
