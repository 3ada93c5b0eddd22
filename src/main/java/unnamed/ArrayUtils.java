package unnamed;

import java.util.List;

// Thin hand-on to kotlin.collections' Array.toList (the choices of an enum setting).
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List toList(Object[] values) {
        return kotlin.collections.ArraysKt.toList(values);
    }
}
