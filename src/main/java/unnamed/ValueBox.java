package unnamed;

// Thin stand-in for kotlin.jvm.internal.Ref.ObjectRef: a captured local a lambda can write.
public class ValueBox {
    public Object value;

    public ValueBox() {
    }
}
