package unnamed;

// Foundation's DefaultPagerState.Companion under R8's name: rememberPagerState reads it (jl1.a) on its way to the
// state's Saver (x00.G).
public final class il1 {
    il1() {
    }

    /** DefaultPagerState.Saver */
    public ry1 getSaver() {
        return x00.G;
    }
}
