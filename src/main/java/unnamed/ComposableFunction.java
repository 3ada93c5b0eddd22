package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

// Thin hand-on to androidx.compose.runtime.internal.ComposableLambda (composableLambdaInstance /
// rememberComposableLambda) for app lambdas: the real lambda calls the app block with the ql0 of its composer;
// app code calling this object with a ql0 (or any composer name) reaches the real lambda with the real composer.
@SuppressWarnings({"unchecked", "rawtypes"})
public class ComposableFunction implements yk0, zk0, Function4<Object, Object, Object, Object, Object>,
        Function5<Object, Object, Object, Object, Object, Object>, Function6<Object, Object, Object, Object, Object, Object, Object> {
    public final androidx.compose.runtime.internal.ComposableLambda real;

    /** composableLambdaInstance(key, tracked, block) */
    public ComposableFunction(int key, boolean tracked, Object block) {
        this(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, new ComposerArgs(block)));
    }

    ComposableFunction(androidx.compose.runtime.internal.ComposableLambda real) {
        this.real = real;
    }

    /** rememberComposableLambda(key, true, block, composer, 54): the lambda kept across recompositions. */
    public static ot remember(int key, Object block, Object composer) {
        androidx.compose.runtime.Composer c = ((ql0) composer).real;
        return new ot(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, new ComposerArgs(block), c, 54));
    }

    static Object unwrap(Object arg) {
        return arg instanceof ComposerBase ? ((ComposerBase) arg).real : arg;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return ((Function2) real).invoke(unwrap(a), b);
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        return ((Function3) real).invoke(a, unwrap(b), c);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        return ((Function4) real).invoke(a, b, unwrap(c), d);
    }

    // yk0 / zk0: R8 names of invoke
    @Override
    public Object g(Object a, Object b) {
        return invoke(a, b);
    }

    @Override
    public Object f(Object a, Object b, Object c) {
        return invoke(a, b, c);
    }

    // R8 name of invoke with five arguments
    public Object e(Object a, Object b, Object c, Object d, Object e) {
        return invoke(a, b, c, d, e);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d, Object e) {
        return ((Function5) real).invoke(a, b, c, unwrap(d), e);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f) {
        return ((Function6) real).invoke(a, b, c, d, unwrap(e), f);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ComposableFunction && ((ComposableFunction) o).real == real;
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
