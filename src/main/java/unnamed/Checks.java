/*
 * Gathers static wrappers that forward to Kotlin intrinsics and Compose library calls, converting
 * the loosely typed arguments the screens pass. MaterialShims unwraps modifiers, shapes, composers
 * and row-scoped content, and plain casts handle colors, elevation and border. The button helpers
 * forward changed and defaults unchanged, so callers must supply the masks the full Compose
 * signatures expect. horizontalScroll is reached through a method handle looked up once.
 */
package unnamed;

/**
 * Static helper bag (R8-merged top-level functions): kotlin.jvm.internal.Intrinsics / TypeIntrinsics checks,
 * plus Compose helpers (Material3 buttons, scrolling, colours, icons) the app's screens call.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // TypeIntrinsics.beforeCheckcastToFunctionOfArity: a lambda of the wrong arity is a ClassCastException.
    public static Object checkArity(int arity, Object function) {
        // The argument order is swapped against the library call: callers give the arity first,
        // the library takes the function first.
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    // material3 TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)
    @SuppressWarnings("unchecked")
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Object composer, int changed, int defaults) {
        // Elevation is forwarded while border, contentPadding and interactionSource go as null;
        // ROW_SCOPES adapts content to the row-scoped lambda TextButton expects.
        androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) onClick, MaterialShims.modifier(modifier), enabled,
                MaterialShims.real(shape, androidx.compose.ui.graphics.Shape.class), (androidx.compose.material3.ButtonColors) colors,
                (androidx.compose.material3.ButtonElevation) elevation, null, null, null, MaterialShims.scoped(content, MaterialShims.ROW_SCOPES),
                MaterialShims.composer(composer), changed, defaults);
    }

    // material3 OutlinedButton with the given shape (the app's joined button rows)
    @SuppressWarnings("unchecked")
    public static void shapedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Object composer, int changed, int defaults) {
        // Unlike button, the border is forwarded as a BorderStroke; contentPadding and
        // interactionSource still go as null.
        androidx.compose.material3.ButtonKt.OutlinedButton((kotlin.jvm.functions.Function0) onClick, MaterialShims.modifier(modifier), enabled,
                MaterialShims.real(shape, androidx.compose.ui.graphics.Shape.class), (androidx.compose.material3.ButtonColors) colors,
                (androidx.compose.material3.ButtonElevation) elevation, (androidx.compose.foundation.BorderStroke) border, null, null,
                MaterialShims.scoped(content, MaterialShims.ROW_SCOPES), MaterialShims.composer(composer), changed, defaults);
    }

    // material3 TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)
    // with the unused middle arguments dropped by R8 (the changed and default flags are TextButton's)
    @SuppressWarnings("unchecked")
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Object composer, int changed, int defaults) {
        // Differs from button only in which slot is null: elevation is null here and border is
        // forwarded.
        androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) onClick, MaterialShims.modifier(modifier), enabled,
                MaterialShims.real(shape, androidx.compose.ui.graphics.Shape.class), (androidx.compose.material3.ButtonColors) colors, null,
                (androidx.compose.foundation.BorderStroke) border, null, null, MaterialShims.scoped(content, MaterialShims.ROW_SCOPES),
                MaterialShims.composer(composer), changed, defaults);
    }

    // rememberScrollState()
    public static androidx.compose.foundation.ScrollState rememberScroll(Object composer) {
        // The initial scroll value is 0; the last two arguments are the changed and default masks
        // of rememberScrollState.
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, MaterialShims.composer(composer), 0, 1);
    }

    /**
     * Looked up once, when the class initialises, and shared by every scrollable call; its
     * parameter list must match exactly the argument types given to invokeExact.
     */
    private static final java.lang.invoke.MethodHandle HORIZONTAL_SCROLL = MaterialShims.handle(androidx.compose.foundation.ScrollKt.class,
            "horizontalScroll$default", androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class,
            androidx.compose.foundation.ScrollState.class, boolean.class, androidx.compose.foundation.gestures.FlingBehavior.class,
            boolean.class, int.class, Object.class);

    // Modifier.horizontalScroll(state): the home screen's row of group chips
    public static ka1 scrollable(androidx.compose.foundation.ScrollState state) {
        try {
            // Each argument is cast to the handle's exact parameter type, including
            // Modifier.Companion and the null FlingBehavior, because invokeExact rejects any
            // mismatch; any Throwable goes through MaterialShims.rethrow.
            return ka1.of((androidx.compose.ui.Modifier) HORIZONTAL_SCROLL.invokeExact((androidx.compose.ui.Modifier) androidx.compose.ui.Modifier.Companion,
                    state, false, (androidx.compose.foundation.gestures.FlingBehavior) null, false, 2 | 4 | 8, (Object) null));
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }

    // Color(argb: Long)
    public static long toColor(Long argb) {
        // The Long is unboxed before the call, so a null argument throws NullPointerException; the
        // result is Compose's packed colour value.
        return androidx.compose.ui.graphics.ColorKt.Color(argb.longValue());
    }

    // Color(argb: Int)
    public static long colorOf(Integer argb) {
        // Same as toColor but from an Int, also unboxed, so null throws here too.
        return androidx.compose.ui.graphics.ColorKt.Color(argb.intValue());
    }

    // Icons.Filled.Delete
    public static nq0 H() {
        return ComposeBits.deleteIcon();
    }

    // Icons.AutoMirrored.Filled.ArrowBack
    public static nq0 F() {
        return ComposeBits.arrowBackIcon();
    }
}
