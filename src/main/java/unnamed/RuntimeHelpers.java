// Thin hand-on to kotlinx.coroutines' withContext (called with an explicit continuation) and kotlin.io's
// closeFinally, as R8 named them.
package unnamed;

import java.io.Closeable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withContext(CoroutineContext context, Object block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, (Function2) block, continuation);
    }

    /** Closes c; when cause is set, a failure to close is added to it instead of thrown. */
    public static void closeFinally(Closeable c, Throwable cause) {
        if (c == null) return;
        if (cause == null) {
            try {
                c.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            c.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
