/*
 * Wraps a Compose ImageVector.Builder for building vector icons path by path. The static block
 * resolves two method handles once: the synthetic default-arguments constructor and the static
 * $default form of addPath. A caller constructs an mq0, calls a() once per path, then calls b() to
 * build the finished ImageVector wrapped as nq0. All three work on real, the builder they share.
 */
package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

// Thin hand-on to androidx.compose.ui.graphics.vector.ImageVector.Builder under R8's name (material icons built inline).
public final class mq0 {
    private static final MethodHandle NEW;
    private static final MethodHandle ADD_PATH;

    static {
        MethodHandles.Lookup lookup = MethodHandles.lookup();
        Class<?> b = androidx.compose.ui.graphics.vector.ImageVector.Builder.class;
        try {
            // The trailing int and DefaultConstructorMarker are Kotlin's synthetic
            // default-arguments form: the mask passed in picks which earlier arguments the library
            // replaces with its own defaults.
            NEW = lookup.findConstructor(b, MethodType.methodType(void.class, String.class, float.class, float.class, float.class,
                    float.class, long.class, int.class, boolean.class, int.class, DefaultConstructorMarker.class));
            ADD_PATH = lookup.findStatic(b, "addPath-oIyEayM$default", MethodType.methodType(b, b, List.class, int.class,
                    String.class, androidx.compose.ui.graphics.Brush.class, float.class, androidx.compose.ui.graphics.Brush.class,
                    float.class, float.class, int.class, int.class, float.class, float.class, float.class, float.class,
                    int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            // A missing constructor or method fails class initialization, so no mq0 can exist
            // without both handles.
            throw new LinkageError("ImageVector.Builder", e);
        }
    }

    public final androidx.compose.ui.graphics.vector.ImageVector.Builder real;

    /** Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror) through its $default constructor. */
    public mq0(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int mask) {
        try {
            // invokeExact needs every static argument and return type to match the handle exactly,
            // hence the casts, including the one on the null marker; any failure is wrapped in
            // IllegalStateException.
            this.real = (androidx.compose.ui.graphics.vector.ImageVector.Builder) NEW.invokeExact(name, defaultWidth, defaultHeight,
                    viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask, (DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** ImageVectorKt's path(): addPath(pathData, fill = brush) with every other argument defaulted (fill type NonZero). */
    public static void a(mq0 builder, List pathData, Object fill) {
        try {
            // The returned builder is discarded; the path is recorded on builder.real.
            Object ignored = (androidx.compose.ui.graphics.vector.ImageVector.Builder) ADD_PATH.invokeExact(builder.real, pathData, mp2.a,
                    (String) null, d82.unwrap(fill), 1.0F, (androidx.compose.ui.graphics.Brush) null, 1.0F, 0.0F, 0, 0, 4.0F, 0.0F,
                    1.0F, 0.0F, 0x3FF4, (Object) null);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public nq0 b() {
        return nq0.of(this.real.build());
    }
}
