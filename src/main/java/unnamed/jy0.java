package unnamed;

// Thin hand-on to kotlin.jvm.internal.Lambda (R8 name): base of compiled lambdas, carries the arity.
public abstract class jy0 extends kotlin.jvm.internal.Lambda<Object> {
    protected jy0(int arity) {
        super(arity);
    }
}
