package unnamed;

// kotlin.collections.EmptyMap (R8 name; z90.a); see EmptyMap.
public final class z90 extends EmptyMap {
    public static final z90 a = new z90();

    private z90() {
    }
}
