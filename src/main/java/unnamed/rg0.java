package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

// Thin hand-on to androidx.compose.ui.focus.FocusRequester (a final class) under R8's name; real is what modifiers take.
public final class rg0 {
    private static final MethodHandle REQUEST_FOCUS;

    static {
        Class<?> c = androidx.compose.ui.focus.FocusRequester.class;
        try {
            REQUEST_FOCUS = MethodHandles.publicLookup().findStatic(c, "requestFocus-3ESFkO8$default",
                    MethodType.methodType(boolean.class, c, int.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("FocusRequester", e);
        }
    }

    public final androidx.compose.ui.focus.FocusRequester real = new androidx.compose.ui.focus.FocusRequester();

    public boolean requestFocus() {
        return requestFocus(this.real);
    }

    /** FocusRequester.requestFocus() (focus direction Enter). */
    public static boolean requestFocus(androidx.compose.ui.focus.FocusRequester requester) {
        try {
            return (boolean) REQUEST_FOCUS.invokeExact(requester, 0, 1, (Object) null);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** The real FocusRequester behind an rg0 (or the value itself when it already is one). */
    public static androidx.compose.ui.focus.FocusRequester unwrap(Object requester) {
        return requester instanceof rg0 ? ((rg0) requester).real : (androidx.compose.ui.focus.FocusRequester) requester;
    }
}
