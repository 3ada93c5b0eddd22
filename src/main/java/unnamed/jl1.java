package unnamed;

// Static holder of DefaultPagerState.Companion (il1) under R8's name.
public final class jl1 {
    public static final il1 a = new il1();

    private jl1() {
    }
}
