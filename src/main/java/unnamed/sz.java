package unnamed;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// R8-merged static holder: material3 AlertDialog, kotlinx-coroutines MutableStateFlow (as the app's Store) and the app's
// ComposableSingletons lambdas (fixed labels and icons of buttons and dialog titles in the session screen).
public final class sz {
    private static final MethodHandle ALERT = MaterialShims.handle(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0",
            void.class, Function0.class, Function2.class, Modifier.class, Function2.class, Function2.class, Function2.class,
            Function2.class, Shape.class, long.class, long.class, long.class, long.class, float.class, DialogProperties.class,
            androidx.compose.runtime.Composer.class, int.class, int.class, int.class);

    /** Label of the button behind ArgBoundFunction's remembered click handler. */
    public static final ot q = label(-1379125430, "Open");
    /** Button of the "Typing in N sessions" bar: stops typing into the other sessions. */
    public static final ot P = new ot(-1107046375, true, new ActionButtonRenderer((byte) 18));
    /** Placeholder of the scrollback search field. */
    public static final ot Q = label(1546287912, "Search");
    /** Search bar: previous match ("↑"). */
    public static final ot R = new ot(-611337911, true, new MenuActionFunction((byte) 26));
    /** Search bar: next match ("↓"). */
    public static final ot S = new ot(1524045514, true, new MenuActionFunction((byte) 27));
    /** Search bar: close the search ("Done"). */
    public static final ot T = new ot(-635539733, true, new MenuActionFunction((byte) 28));
    /** Title of the close-session confirmation. */
    public static final ot W = label(1209806158, "Close this session?");
    /** Title of the "type into several sessions" dialog. */
    public static final ot b0 = label(-1872373618, "Type in sessions");
    /** Title of the session's port forwards dialog. */
    public static final ot f0 = label(-1264744593, "Port forwards");
    /** Title bar: back. */
    public static final ot t = icon(1926233046, "Filled.ArrowBack", "M20,11H7.83l5.59,-5.59L12,4l-8,8 8,8 1.41,-1.41L7.83,13H20v-2z",
            "Back");
    /** Title bar: snippets. */
    public static final ot w = icon(-1425412409, "Filled.List", "M3,13h2v-2H3v2zm0,4h2v-2H3v2zm0,-8h2V7H3v2zm4,4h14v-2H7v2z"
            + "m0,4h14v-2H7v2zM7,7v2h14V7H7z", "Snippets");
    /** Title bar: the terminal menu. */
    public static final ot x = icon(-1289839686, "Filled.MoreVert", null, "Menu");

    private sz() {
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, properties) with the always-defaulted icon and
     * tonalElevation put back (their $default bits are set by the caller).
     */
    public static void C(Function0 onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            Object properties, Object composer, int changed, int changed1, int defaults) {
        try {
            ALERT.invokeExact(onDismissRequest, (Function2) MaterialShims.content2(confirmButton), MaterialShims.modifier(modifier),
                    (Function2) MaterialShims.content2(dismissButton), (Function2) null, (Function2) MaterialShims.content2(title),
                    (Function2) MaterialShims.content2(text), MaterialShims.real(shape, Shape.class), containerColor,
                    iconContentColor, titleContentColor, textContentColor, 0.0F, (DialogProperties) properties,
                    MaterialShims.composer(composer), changed, changed1, defaults);
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }

    /** MutableStateFlow(value), as the app's Store. */
    public static Store H(Object value) {
        return Store.create(value);
    }

    private static ot label(int key, String text) {
        return new ot(key, false, new Singleton(text, null, null, null));
    }

    private static ot icon(int key, String name, String pathData, String description) {
        return new ot(key, false, new Singleton(null, name, pathData, description));
    }

    /** Body of one singleton: a Text, or an Icon built once from material path data. */
    static final class Singleton implements yk0, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        final String text;
        final String iconName;
        final String pathData;
        final String description;
        nq0 vector;

        Singleton(String text, String iconName, String pathData, String description) {
            this.text = text;
            this.iconName = iconName;
            this.pathData = pathData;
            this.description = description;
        }

        @Override
        public Object g(Object composer, Object changed) {
            ql0 c = (ql0) composer;
            int flags = (Integer) changed;
            if (c.R(flags & 1, (flags & 3) != 2)) {
                if (text != null) {
                    mi2.b(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                } else {
                    if (vector == null) {
                        vector = pathData == null ? nb0.B() : nq0.of(MaterialShims.filledIcon(iconName, pathData));
                    }
                    gq0.a(vector, description, null, 0L, c, 48, 12);
                }
            } else {
                c.U();
            }
            return kotlin.Unit.INSTANCE;
        }

        /** As a button's content (a RowScope slot, as R8's one lambda class served both arities). */
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return g(composer, changed);
        }
    }
}
