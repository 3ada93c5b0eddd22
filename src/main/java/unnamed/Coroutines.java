package unnamed;

// App text helper R8 merged under this name: a count with its noun, plural unless the count is 1.
public final class Coroutines {
    private Coroutines() {
    }

    /** "1 connection", "3 connections", "0 host keys". */
    public static String pluralize(int count, String noun) {
        return count + " " + noun + (count == 1 ? "" : "s");
    }
}
