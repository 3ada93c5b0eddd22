package unnamed;

// Thin hand-on to kotlin.jvm.internal.Lambda: base of compiled lambdas, carries the arity.
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
