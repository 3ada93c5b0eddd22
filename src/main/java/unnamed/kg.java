package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;

// Thin hand-on to kotlin.collections.ArraysKt (R8-merged facade, R8 member names).
public final class kg {
    private kg() {
    }

    // copyOfRange(byte[], from, to)
    public static byte[] b0(byte[] array, int from, int to) {
        return ArraysKt.copyOfRange(array, from, to);
    }

    // first(Object[])
    public static Object g0(Object[] array) {
        return ArraysKt.first(array);
    }

    // toList(Object[])
    public static List m0(Object[] array) {
        return ArraysKt.toList(array);
    }

    // toSet(Object[])
    public static Set n0(Object[] array) {
        return ArraysKt.toSet(array);
    }

    // plus(byte[], byte[])
    public static byte[] k0(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }
}
