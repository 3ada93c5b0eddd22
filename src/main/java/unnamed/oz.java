package unnamed;

import java.util.NoSuchElementException;

// R8 throw-helper outline (kotlin.collections / kotlin.text): the statics never return.
public final class oz {
    private oz() {
    }

    public static void x(String message) {
        throw new NoSuchElementException(message);
    }

    public static void o() {
        throw new NoSuchElementException();
    }
}
