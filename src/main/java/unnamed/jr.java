/*
 * Reads Compose's packed Color constants and boxes packed longs into Color objects, using method
 * handles because the Kotlin members carry mangled names. The handles are resolved in the static
 * block, which must come before b and g because those field initializers call companion with the
 * handles.
 */
package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

// Thin hand-on to androidx.compose.ui.graphics.Color under R8's name: colours are packed longs; b is Color.Black,
// g is Color.Unspecified; box() makes the real boxed Color (Color.box-impl) where an Object is needed.
public final class jr {
    private static final MethodHandle BOX;
    private static final MethodHandle BLACK;
    private static final MethodHandle UNSPECIFIED;

    static {
        // publicLookup sees only public members; a missing or renamed member fails class loading
        // with a LinkageError.
        MethodHandles.Lookup lookup = MethodHandles.publicLookup();
        try {
            BOX = lookup.findStatic(androidx.compose.ui.graphics.Color.class, "box-impl",
                    MethodType.methodType(androidx.compose.ui.graphics.Color.class, long.class));
            BLACK = lookup.findVirtual(androidx.compose.ui.graphics.Color.Companion.class, "getBlack-0d7_KjU", MethodType.methodType(long.class));
            UNSPECIFIED = lookup.findVirtual(androidx.compose.ui.graphics.Color.Companion.class, "getUnspecified-0d7_KjU", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.graphics.Color", e);
        }
    }

    /** Color.Black. */
    public static final long b = companion(BLACK);
    /** Color.Unspecified. */
    public static final long g = companion(UNSPECIFIED);

    private jr() {
    }

    private static long companion(MethodHandle getter) {
        try {
            // The getters are instance methods of Color.Companion, so the companion object is
            // passed as the receiver; the (long) cast keeps invokeExact's type exact.
            return (long) getter.invokeExact(androidx.compose.ui.graphics.Color.Companion);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public static androidx.compose.ui.graphics.Color box(long color) {
        try {
            // box-impl turns a packed long, for example b, into the Color object that an
            // Object-typed parameter expects.
            return (androidx.compose.ui.graphics.Color) BOX.invokeExact(color);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
