package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

// Thin wrapper of the real androidx.compose.runtime.Composer under R8's name (ComposerImpl): one per composer.
// Its members (in ComposerBase) serve every name the app gives the composer (ql, Composer, UiComposer, ...).
public final class ql0 extends Composer {
    private static final Map<androidx.compose.runtime.Composer, WeakReference<ql0>> WRAPPERS = new WeakHashMap<>();
    private static ql0 last;

    private ql0(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public static ql0 of(androidx.compose.runtime.Composer c) {
        ql0 w = last;
        if (w == null || w.real != c) {
            synchronized (WRAPPERS) {
                WeakReference<ql0> ref = WRAPPERS.get(c);
                w = ref == null ? null : ref.get();
                if (w == null) {
                    w = new ql0(c);
                    WRAPPERS.put(c, new WeakReference<>(w));
                }
            }
            last = w;
        }
        w.sync();
        return w;
    }

    /** App content (a Function2 of composer and changed flags) as a real composable lambda. */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> content2(Object appLambda) {
        if (appLambda == null) {
            return null;
        }
        if (appLambda instanceof ComposableFunction) {
            return (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (Object) ((ComposableFunction) appLambda).real;
        }
        if (appLambda instanceof androidx.compose.runtime.internal.ComposableLambda) {
            return (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) appLambda;
        }
        return new ComposerArgs(appLambda);
    }

    /** App content with a receiver scope (a Function3 of scope, composer and changed flags) as a real composable lambda. */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function3<Object, androidx.compose.runtime.Composer, Integer, kotlin.Unit> content3(Object appLambda) {
        if (appLambda == null) {
            return null;
        }
        if (appLambda instanceof ComposableFunction) {
            return (kotlin.jvm.functions.Function3<Object, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (Object) ((ComposableFunction) appLambda).real;
        }
        if (appLambda instanceof androidx.compose.runtime.internal.ComposableLambda) {
            return (kotlin.jvm.functions.Function3<Object, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) appLambda;
        }
        return new ComposerArgs(appLambda);
    }

    /** App content with two leading arguments (pager page, lazy item: scope, index, composer, changed) as a real lambda. */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function4<Object, Object, androidx.compose.runtime.Composer, Integer, kotlin.Unit> content4(Object appLambda) {
        if (appLambda == null) {
            return null;
        }
        if (appLambda instanceof ComposableFunction) {
            return (kotlin.jvm.functions.Function4<Object, Object, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (Object) ((ComposableFunction) appLambda).real;
        }
        if (appLambda instanceof androidx.compose.runtime.internal.ComposableLambda) {
            return (kotlin.jvm.functions.Function4<Object, Object, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) appLambda;
        }
        return new ComposerArgs(appLambda);
    }
}
