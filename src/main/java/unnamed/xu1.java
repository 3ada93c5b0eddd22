package unnamed;

// kotlin.text.Regex / kotlin.jvm.internal.Ref.ObjectRef (R8-merged, R8 name); see Ref.
public class xu1 extends Ref {
    public xu1() {
        super();
    }

    public xu1(String pattern) {
        super(pattern);
    }
}
