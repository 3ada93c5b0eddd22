package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

// Hands an app composable lambda to the real runtime: each real Composer argument is replaced by its ql0 wrapper.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposerArgs implements Function2, Function3, Function4, Function5, Function6, kotlin.jvm.internal.FunctionBase {
    public final Object app;
    public ComposerArgs(Object app) {
        this.app = app;
    }

    /**
     * Kotlin checks a cast to FunctionN by the arity of a FunctionBase. One app lambda class serves several
     * function types (R8 merged them), so the arity is the one the real ComposableLambda invokes it with: the
     * parameter count of the nearest ComposableLambda.invoke frame.
     */
    @Override
    public int getArity() {
        return StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).walk(frames -> frames
                .filter(f -> f.getMethodName().equals("invoke")
                        && androidx.compose.runtime.internal.ComposableLambda.class.isAssignableFrom(f.getDeclaringClass()))
                .findFirst().map(f -> f.getMethodType().parameterCount()).orElse(2));
    }

    static Object wrap(Object arg) {
        return arg instanceof androidx.compose.runtime.Composer ? ql0.of((androidx.compose.runtime.Composer) arg) : arg;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ComposerArgs && ((ComposerArgs) o).app.equals(app);
    }

    @Override
    public int hashCode() {
        return app.hashCode();
    }

    @Override
    public Object invoke(Object a, Object b) {
        return ((Function2) app).invoke(wrap(a), b);
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        return ((Function3) app).invoke(a, wrap(b), c);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        return ((Function4) app).invoke(a, b, wrap(c), d);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d, Object e) {
        return ((Function5) app).invoke(a, b, c, wrap(d), e);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f) {
        return ((Function6) app).invoke(a, b, c, d, wrap(e), f);
    }
}
