package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// R8-merged static holder: material3 Scaffold, runtime-saveable rememberSaveable, and the app's ConnectionWidget refresh
// that R8 moved here (T; body by runtime).
public final class h90 {
    private static final MethodHandle SCAFFOLD = MaterialShims.handle(ScaffoldKt.class, "Scaffold-TvnljyQ", void.class, Modifier.class,
            Function2.class, Function2.class, Function2.class, Function2.class, int.class, long.class, long.class,
            WindowInsets.class, Function3.class, androidx.compose.runtime.Composer.class, int.class, int.class);
    // The overload returning T (a sibling with the same parameters returns MutableState<T>).
    private static final MethodHandle REMEMBER_SAVEABLE = MaterialShims.handle(RememberSaveableKt.class, "rememberSaveable",
            Object.class, Object[].class, Saver.class, String.class, Function0.class, androidx.compose.runtime.Composer.class,
            int.class, int.class);

    private h90() {
    }

    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, colours, insets, content);
     * the content's PaddingValues reaches the app as a proxy that is also InnerPadding / ContentPadding.
     */
    public static void d(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
            Object composer, int changed, int defaults) {
        try {
            SCAFFOLD.invokeExact(MaterialShims.modifier(modifier), (Function2) MaterialShims.content2(topBar),
                    (Function2) MaterialShims.content2(bottomBar), (Function2) MaterialShims.content2(snackbarHost),
                    (Function2) MaterialShims.content2(floatingActionButton), floatingActionButtonPosition, containerColor,
                    contentColor, (WindowInsets) contentWindowInsets, MaterialShims.scoped(content, MaterialShims.PADDINGS),
                    MaterialShims.composer(composer), changed, defaults);
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }

    /** rememberSaveable(*inputs, saver, init) with the key left to the composition's position (default bit 2). */
    public static Object L(Object[] inputs, Object saver, Function0 init, Object composer, int changed) {
        try {
            return (Object) REMEMBER_SAVEABLE.invokeExact(inputs, MaterialShims.real(saver, Saver.class), (String) null, init,
                    MaterialShims.composer(composer), changed, 4);
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }

    /** APP: the sessions notification brought up to date (as SessionRegistry.refreshSessions ends). */
    public static void T(Context context) {
        SpanUtils.syncService(context);
    }
}
