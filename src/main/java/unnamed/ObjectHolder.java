package unnamed;

// Thin stand-in for kotlin.jvm.internal.Ref.ObjectRef: a captured local a lambda can write.
public class ObjectHolder<T> {
    public T value;

    public ObjectHolder() {
    }
}
