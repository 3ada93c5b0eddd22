package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Thin hand-on to material3 AlertDialog under the app's name Surface (the same call as sz.C): R8
 * dropped icon and tonalElevation (always defaulted); the flags are those of the full signature.
 * The three fields are the slots of the "Extra keys" dialogs that capture nothing.
 */
public final class Material {
    /** Confirm slot of the add-key dialog: empty, a tap on a key adds it. */
    public static final ValueLabel SURFACE_COLOR = ValueLabel.NO_BUTTON;
    /** Title of the add-key dialog. */
    public static final ValueLabel PRIMARY = ValueLabel.ADD_KEY_TITLE;
    /** Title of the custom-key dialog. */
    public static final ValueLabel SECONDARY = ValueLabel.CUSTOM_KEY_TITLE;

    private static final MethodHandle ALERT_DIALOG;

    static {
        try {
            ALERT_DIALOG = MethodHandles.publicLookup().findStatic(androidx.compose.material3.AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0",
                    MethodType.methodType(void.class, Function0.class, Function2.class, androidx.compose.ui.Modifier.class, Function2.class,
                            Function2.class, Function2.class, Function2.class, androidx.compose.ui.graphics.Shape.class, long.class, long.class,
                            long.class, long.class, float.class, androidx.compose.ui.window.DialogProperties.class,
                            androidx.compose.runtime.Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("AlertDialog", e);
        }
    }

    private Material() {
    }

    public static void Surface(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object title, Object text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            Object composer, int changed, int changed1, int defaults) {
        try {
            ALERT_DIALOG.invoke((Function0) onDismiss, ql0.content2(confirmButton), (androidx.compose.ui.Modifier) modifier,
                    ql0.content2(dismissButton), (Function2) null, ql0.content2(title), ql0.content2(text),
                    (androidx.compose.ui.graphics.Shape) ka1.unwrap(shape), containerColor, iconColor, titleColor, textColor, 0f,
                    (androidx.compose.ui.window.DialogProperties) properties, ((ql0) composer).real, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
