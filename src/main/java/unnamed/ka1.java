package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Thin hand-on to androidx.compose.ui.Modifier under R8's name: wraps a real modifier so that app code can hold it
// under any of its invented names (ka1, Modifier, UiModifier, ModifierChain, ModifierElement); it is itself a real Modifier.
public class ka1 implements androidx.compose.ui.Modifier, Modifier, UiModifier, ModifierChain, ModifierElement, Flow {
    public final androidx.compose.ui.Modifier real;

    protected ka1(androidx.compose.ui.Modifier real) {
        this.real = real instanceof ka1 ? ((ka1) real).real : real;
    }

    public static ka1 of(androidx.compose.ui.Modifier m) {
        if (m == null || m instanceof ka1) {
            return (ka1) m;
        }
        return new ka1(m);
    }

    /**
     * Wraps a real value whose interface Java source cannot implement (MeasurePolicy, Alignment, Shape: their methods
     * have Kotlin-mangled names) in a Proxy that implements the real object's public interfaces plus the app's alias
     * interfaces, forwarding every call (equals/hashCode/toString too) to the real object.
     */
    @SuppressWarnings("unchecked")
    public static <T> T proxy(Object real, Class<?>... aliases) {
        if (real == null) {
            return null;
        }
        real = unwrap(real);
        Set<Class<?>> types = new LinkedHashSet<>();
        for (Class<?> c = real.getClass(); c != null; c = c.getSuperclass()) {
            collectPublicInterfaces(c, types);
        }
        for (Class<?> alias : aliases) {
            types.add(alias);
        }
        return (T) Proxy.newProxyInstance(ka1.class.getClassLoader(), types.toArray(new Class<?>[0]), new Forwarder(real));
    }

    /** The real object behind a ka1 wrapper or a proxy made by {@link #proxy}; anything else is returned as is. */
    public static Object unwrap(Object value) {
        if (value instanceof ka1) {
            return ((ka1) value).real;
        }
        if (value != null && Proxy.isProxyClass(value.getClass())) {
            InvocationHandler handler = Proxy.getInvocationHandler(value);
            if (handler instanceof Forwarder) {
                return ((Forwarder) handler).real;
            }
        }
        return value;
    }

    private static void collectPublicInterfaces(Class<?> c, Set<Class<?>> into) {
        for (Class<?> i : c.getInterfaces()) {
            if (java.lang.reflect.Modifier.isPublic(i.getModifiers())) {
                into.add(i);
            }
            collectPublicInterfaces(i, into);
        }
    }

    private static final class Forwarder implements InvocationHandler {
        final Object real;

        Forwarder(Object real) {
            this.real = real;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String name = method.getName();
            if (name.equals("equals") && args != null && args.length == 1 && method.getParameterTypes()[0] == Object.class) {
                return real.equals(unwrap(args[0]));
            }
            if (name.equals("hashCode") && (args == null || args.length == 0)) {
                return real.hashCode();
            }
            if (name.equals("toString") && (args == null || args.length == 0)) {
                return real.toString();
            }
            try {
                method.setAccessible(true);
                return method.invoke(real, args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    public ka1 c(androidx.compose.ui.Modifier other) {
        return then(other);
    }

    @Override
    public ka1 then(androidx.compose.ui.Modifier other) {
        androidx.compose.ui.Modifier inner = other instanceof ka1 ? ((ka1) other).real : other;
        return of(real.then(inner));
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super androidx.compose.ui.Modifier.Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super androidx.compose.ui.Modifier.Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
        return real.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ka1) {
            other = ((ka1) other).real;
        }
        return real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
