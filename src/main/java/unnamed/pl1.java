package unnamed;

// kotlin.Pair (R8 name: fields a = first, b = second); see ConnectionPair.
public class pl1 extends ConnectionPair {
    public final Object a;
    public final Object b;

    public pl1(Object first, Object second) {
        super(first, second);
        this.a = first;
        this.b = second;
    }
}
