package unnamed;

/**
 * kotlin.jvm.internal.Intrinsics (R8 names g = areEqual, I = throwUninitializedPropertyAccessException),
 * R8-merged with foundation modifier helpers (background, combinedClickable).
 */
public final class pu0 {
    private pu0() {
    }

    public static boolean g(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void I(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // (m3) foundation BackgroundKt.background-bw27NRU(modifier, color, shape)
    private static final java.lang.invoke.MethodHandle BACKGROUND = MaterialShims.handle(androidx.compose.foundation.BackgroundKt.class,
            "background-bw27NRU", androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, long.class,
            androidx.compose.ui.graphics.Shape.class);

    /** (m3) Modifier.background(color, shape) */
    public static ka1 h(androidx.compose.ui.Modifier modifier, long color, Object shape) {
        try {
            return ka1.of((androidx.compose.ui.Modifier) BACKGROUND.invokeExact(modifier, color,
                    MaterialShims.real(shape, androidx.compose.ui.graphics.Shape.class)));
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }

    /** (m3) Modifier.background(color) with the default RectangleShape; R8 put the colour first. */
    public static ka1 i(long color, androidx.compose.ui.Modifier modifier) {
        return h(modifier, color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
    }

    /** (m3) Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick); R8 put onLongClick first. */
    public static ka1 m(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onClick) {
        return jp0.l(modifier, onClick, onLongClick);
    }

    // Modifier.background(color, shape)
    public static ka1 h(Object modifier, long color, Object shape) {
        return ComposeBits.background(modifier, color, shape);
    }

    // Modifier.background(color) (RectangleShape); R8 put the colour first
    public static ka1 i(long color, Object modifier) {
        return ComposeBits.background(modifier, color, null);
    }

    // Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)
    public static ka1 m(Object modifier, Object onLongClick, Object onClick) {
        return ComposeBits.combinedClickable(modifier, onLongClick, onClick);
    }
}
