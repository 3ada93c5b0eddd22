package unnamed;

// Arrangement.Start (lo.c) under KeyEditorContent's name.
public final class Arrangements {
    public static final tf start = lo.c;

    private Arrangements() {
    }
}
