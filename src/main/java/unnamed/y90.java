package unnamed;

// kotlin.collections.EmptyList (R8 name; y90.a); see EmptyList.
public final class y90 extends EmptyList {
    public static final y90 a = new y90();

    private y90() {
    }
}
