package unnamed;

import androidx.lifecycle.compose.LifecycleEffectKt;
import kotlin.jvm.functions.Function1;

// R8-merged static holder: kotlin RangesKt.coerceIn and lifecycle-runtime-compose LifecycleStartEffect.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class n90 {
    private n90() {
    }

    /** RangesKt.coerceIn(value, min, max) */
    public static int h(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /**
     * LifecycleStartEffect(key1, key2, lifecycleOwner, effects), the composable ArgBoundFunction's default kind restarts
     * (two keys, the owner, and the start/stop effects block).
     */
    public static void a(Object key1, Object key2, Object lifecycleOwner, Object effects, Object composer, int changed) {
        LifecycleEffectKt.LifecycleStartEffect(key1, key2, (androidx.lifecycle.LifecycleOwner) lifecycleOwner, (Function1) effects,
                ((ComposerBase) composer).real, changed, 0);
        ((ComposerBase) composer).sync();
    }

    /** kotlin.ResultKt.throwOnFailure(result). */
    public static void Q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
