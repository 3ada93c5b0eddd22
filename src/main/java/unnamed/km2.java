package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// R8-merged static holder: material3 Button / TextButton, runtime LaunchedEffect / DisposableEffect /
// rememberCoroutineScope's scope, ui Color(argb) and foundation-layout window-insets padding.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class km2 {
    private km2() {
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, content): contentPadding and
     * interactionSource, always defaulted, are put back as null (their $default bits are set by the caller).
     */
    public static void o(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Object composer, int changed, int defaults) {
        ButtonKt.Button(onClick, MaterialShims.modifier(modifier), enabled,
                MaterialShims.real(shape, androidx.compose.ui.graphics.Shape.class),
                (androidx.compose.material3.ButtonColors) colors, (androidx.compose.material3.ButtonElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border, null, null, MaterialShims.scoped(content, MaterialShims.ROW_SCOPES),
                MaterialShims.composer(composer), changed, defaults);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, border, content), everything but onClick and content defaulted. */
    public static void s(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Object composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, MaterialShims.modifier(modifier), enabled,
                MaterialShims.real(shape, androidx.compose.ui.graphics.Shape.class),
                (androidx.compose.material3.ButtonColors) colors, null, (androidx.compose.foundation.BorderStroke) border, null,
                null, MaterialShims.scoped(content, MaterialShims.ROW_SCOPES), MaterialShims.composer(composer), changed, defaults);
    }

    /** The scope of rememberCoroutineScope(): createCompositionCoroutineScope(EmptyCoroutineContext, composer). */
    public static kotlinx.coroutines.CoroutineScope C(Object composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, MaterialShims.composer(composer));
    }

    /** Modifier.windowInsetsPadding(insets) */
    public static ka1 J(WindowInsets insets) {
        return ka1.of(WindowInsetsPaddingKt.windowInsetsPadding(androidx.compose.ui.Modifier.Companion, insets));
    }

    /**
     * WindowInsets.safeDrawing: what the screen column's status/navigation bar and IME padding left unconsumed
     * (display cutouts), for the full-size extra-keys row.
     */
    public static WindowInsets T(Object composer) {
        return WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, MaterialShims.composer(composer), 6);
    }

    /** LaunchedEffect(key1, block) */
    public static void m(Function2 block, Object composer, Object key1) {
        EffectsKt.LaunchedEffect(key1, block, MaterialShims.composer(composer), 0);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void n(Object key1, Object key2, Function2 block, Object composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, MaterialShims.composer(composer), 0);
    }

    /** DisposableEffect(key1, effect): the effect's result is the onDispose callback. */
    public static void k(Object key1, Function1 effect, Object composer) {
        EffectsKt.DisposableEffect(key1, effect, MaterialShims.composer(composer), 0);
    }

    /** Color(argb) as Compose's packed colour value. */
    public static long f(int argb) {
        return ColorKt.Color(argb);
    }
}
