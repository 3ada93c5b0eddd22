package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.DefaultConstructorMarker;

// Thin hand-on to androidx.compose.ui.graphics.SolidColor (a one-colour Brush) under R8's name; real is the Brush to pass on.
public final class d82 {
    private static final MethodHandle NEW;

    static {
        try {
            NEW = MethodHandles.lookup().findConstructor(androidx.compose.ui.graphics.SolidColor.class,
                    MethodType.methodType(void.class, long.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("SolidColor", e);
        }
    }

    public final long color;
    public final androidx.compose.ui.graphics.SolidColor real;

    public d82(long color) {
        this.color = color;
        try {
            this.real = (androidx.compose.ui.graphics.SolidColor) NEW.invokeExact(color, (DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** The real Brush behind a d82 (or the value itself when it already is a Brush). */
    public static androidx.compose.ui.graphics.Brush unwrap(Object brush) {
        return brush instanceof d82 ? ((d82) brush).real : (androidx.compose.ui.graphics.Brush) brush;
    }
}
