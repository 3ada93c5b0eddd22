package unnamed;

import android.content.Context;
import android.content.Intent;

import com.rm.whelk.MainActivity;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Root composable of MainActivity (kind 3): the app theme, the lock screen, the handling of
 * SHOW_SESSION/CONNECT intents, and the app's navigation. The top of appState.backStack picks the
 * screen: nothing is the home screen (tabs Connections, Identities, Forwards, Snippets), a
 * SessionRoute a terminal, a Route an editor or a settings screen. Back pops the stack.
 * The other kinds are the small lambdas of those screens.
 */
public final class AppContent implements jk0, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final byte kind;
    public final boolean newSession;
    public final MainActivity activity;
    public final Object first;
    public final Object second;

    public AppContent(boolean newSession, MainActivity activity, byte kind) {
        this(kind, newSession, activity, null, null);
    }

    public AppContent(byte kind, boolean newSession, MainActivity activity, Object first, Object second) {
        this.kind = kind;
        this.newSession = newSession;
        this.activity = activity;
        this.first = first;
        this.second = second;
    }

    public static AppContent of(byte kind, Object first, Object second) {
        return new AppContent(kind, false, null, first, second);
    }

    // ---- small helpers shared by the app's own screens ----

    /** The app-side wrapper of whatever composer a lambda receives (real or already wrapped). */
    public static ql0 composer(Object composer) {
        return composer instanceof ql0 ? (ql0) composer : ql0.of((androidx.compose.runtime.Composer) composer);
    }

    private static final HashMap<String, Method> METHODS = new HashMap<>();

    /**
     * Calls a public static method of a library class by its JVM name. Kotlin-mangled names
     * (Text-Nvy7gAk, padding-3ABfNKs) cannot be written in Java source.
     */
    public static Object call(Class<?> owner, String name, Object... args) {
        String key = owner.getName() + "." + name + "/" + args.length;
        Method method;
        synchronized (METHODS) {
            method = METHODS.get(key);
            if (method == null) {
                for (Method candidate : owner.getMethods()) {
                    if (candidate.getName().equals(name) && candidate.getParameterCount() == args.length) {
                        method = candidate;
                        break;
                    }
                }
                if (method == null) {
                    throw new IllegalStateException("No method " + key);
                }
                METHODS.put(key, method);
            }
        }
        try {
            return method.invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** material3 Text with the given style (null for the local one) and colour (0 for the default). */
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color,
                            androidx.compose.ui.text.TextStyle style, ql0 composer) {
        // Bits 1..17 mark every parameter after the text as defaulted; the modifier, colour and
        // style bits are cleared when they are given.
        int defaults = 262142;
        if (modifier != null) {
            defaults &= ~2;
        }
        if (color != 0L) {
            defaults &= ~4;
        }
        if (style != null) {
            defaults &= ~(1 << 17);
        }
        call(androidx.compose.material3.TextKt.class, "Text-Nvy7gAk", text, modifier, color, null, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, style, composer.real, 0, 0, defaults);
    }

    public static void text(String text, ql0 composer) {
        text(text, null, 0L, null, composer);
    }

    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float dp) {
        return (androidx.compose.ui.Modifier) call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", modifier, dp);
    }

    public static androidx.compose.material3.Typography typography(ql0 composer) {
        return androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer.real, 0);
    }

    /** A text button whose label is plain text. */
    public static void textButton(String label, Function0<?> onClick, ql0 composer) {
        androidx.compose.material3.ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null,
                (Function3) of((byte) 10, label, null), composer.real, 805306368, 510);
    }

    /** A filled button whose label is plain text. */
    public static void button(String label, Function0 onClick, androidx.compose.ui.Modifier modifier, ql0 composer) {
        androidx.compose.material3.ButtonKt.Button((Function0) onClick, modifier, false, null, null, null, null, null, null,
                (Function3) of((byte) 10, label, null), composer.real, 805306368, modifier == null ? 510 : 508);
    }

    public static List backStack(LayoutSource navigator) {
        return (List) navigator.backStack;
    }

    // ---- the lambda bodies ----

    @Override
    public final Object invoke() {
        return a();
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 6:
                // The lock screen's Unlock button.
                this.activity.showUnlockPrompt();
                break;
            case 7:
                // System back, and the Back buttons of the settings screens: pop the top screen.
                ((LayoutSource) this.first).back();
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = composer(composerObject);
        int changed = (Integer) changedObject;
        androidx.compose.runtime.Composer real = composer.real;
        if (!real.shouldExecute((changed & 3) != 2, changed & 1)) {
            real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        switch (this.kind) {
            case 3:
                root(composer);
                break;
            case 4:
                themed(composer);
                break;
            case 12:
                // An app lambda (written against ql0) handed to real code as content.
                ((Function2) this.first).invoke(composer, changed);
                break;
            case 10:
                text((String) this.first, composer);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        ql0 composer = composer(composerObject);
        int changed = (Integer) changedObject;
        androidx.compose.runtime.Composer real = composer.real;
        if (!real.shouldExecute((changed & 17) != 16, changed & 1)) {
            real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        switch (this.kind) {
            case 5:
                lockScreen(composer);
                break;
            case 10:
                // Plain text label of a button (RowScope content).
                text((String) this.first, composer);
                break;
            case 11:
                // An app lambda (written against ql0) handed to real code as scoped content.
                ((Function3) this.first).invoke(scope instanceof androidx.compose.foundation.lazy.LazyItemScope ? ka1.proxy(scope, Entry.class) : scope, composer, changed);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Real content (Function3) that runs an app lambda with the ql0 wrapper. */
    public static Function3 content3(Object appLambda) {
        if (appLambda instanceof androidx.compose.runtime.internal.ComposableLambda) {
            return (Function3) appLambda;
        }
        return of((byte) 11, appLambda, null);
    }

    /** Real content (Function2) that runs an app lambda with the ql0 wrapper. */
    public static Function2 content2(Object appLambda) {
        if (appLambda instanceof androidx.compose.runtime.internal.ComposableLambda) {
            return (Function2) appLambda;
        }
        return of((byte) 12, appLambda, null);
    }

    /** Plain text as real Function2 content (a title or a label). */
    public static Function2 label(String text) {
        return of((byte) 10, text, null);
    }

    /**
     * An outlined text field with every option the app's forms use. hidden shows dots (passwords);
     * suffix and supporting are texts after the value and under the field; trailing is an extra slot.
     */
    public static void field(String label, String value, Function1 onChange, androidx.compose.ui.Modifier modifier, boolean hidden,
                             boolean singleLine, int minLines, String suffix, String supporting, boolean readOnly, boolean isError,
                             Function2 trailing, ql0 composer) {
        int defaults = 8 | 32 | 128 | 256 | 1024 | 32768 | 65536 | 262144 | (1 << 20) | (1 << 21) | (1 << 22);
        if (modifier == null) {
            modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f);
        }
        if (trailing == null) {
            defaults |= 512;
        }
        if (suffix == null) {
            defaults |= 2048;
        }
        if (supporting == null) {
            defaults |= 4096;
        }
        if (minLines <= 0) {
            defaults |= 524288;
            minLines = 1;
        }
        androidx.compose.ui.text.input.VisualTransformation transformation = hidden
                ? new androidx.compose.ui.text.input.PasswordVisualTransformation('\u2022')
                : androidx.compose.ui.text.input.VisualTransformation.Companion.getNone();
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value == null ? "" : value, onChange, modifier, false, readOnly, null,
                label(label), null, null, trailing, null, suffix == null ? null : label(suffix), supporting == null ? null : label(supporting),
                isError, transformation, null, null, singleLine, 0, minLines, null, null, null, composer.real, 0, 0, 0, defaults);
    }

    /** An outlined single-line text field. */
    public static void textField(String label, String value, Function1 onChange, androidx.compose.ui.Modifier modifier, ql0 composer) {
        // $default bits: modifier 2 (when null), enabled 8, readOnly 16, textStyle 32, placeholder..supportingText
        // 128..4096, isError 8192, visualTransformation 16384, keyboardOptions 32768, keyboardActions 65536,
        // maxLines 262144, minLines 524288, interactionSource 1<<20, shape 1<<21, colors 1<<22; singleLine given.
        int defaults = 8 | 16 | 32 | 128 | 256 | 512 | 1024 | 2048 | 4096 | 8192 | 16384 | 32768 | 65536 | 262144 | 524288 | (1 << 20) | (1 << 21) | (1 << 22);
        if (modifier == null) {
            defaults |= 2;
        }
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onChange, modifier, false, false, null,
                label(label), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                composer.real, 0, 0, 0, defaults);
    }

    /** Kind 3: picks the colour scheme from the "App theme" setting and wraps the app in MaterialTheme. */
    private void root(ql0 composer) {
        androidx.compose.runtime.Composer real = composer.real;
        dd1 settings = nb0.q(SettingsStore.settings, composer);
        AppTheme theme = ((AppSettings) settings.getValue()).appTheme;
        boolean dark;
        if (theme == AppTheme.LIGHT) {
            dark = false;
        } else if (theme == AppTheme.SYSTEM) {
            dark = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(real, 0);
        } else {
            dark = true;
        }
        Object scheme = real.rememberedValue();
        if (real.changed(dark) || scheme == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            scheme = colorScheme(dark);
            real.updateRememberedValue(scheme);
        }
        androidx.compose.material3.MaterialThemeKt.MaterialTheme((androidx.compose.material3.ColorScheme) scheme, null, null,
                (Function2) new AppContent(this.newSession, this.activity, (byte) 4), real, 3072, 6);
    }

    /** Material's baseline dark or light colours (the defaulted darkColorScheme()/lightColorScheme()). */
    public static androidx.compose.material3.ColorScheme colorScheme(boolean dark) {
        String name = dark ? "darkColorScheme-C-Xl9yA$default" : "lightColorScheme-C-Xl9yA$default";
        for (Method method : androidx.compose.material3.ColorSchemeKt.class.getMethods()) {
            if (!method.getName().equals(name)) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                // Every colour is left to its default: the masks are all ones.
                args[i] = types[i] == long.class ? (Object) 0L : types[i] == int.class ? (Object) (-1) : null;
            }
            try {
                return (androidx.compose.material3.ColorScheme) method.invoke(null, args);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No " + name);
    }

    /** Kind 4: inside the theme. The lock screen while locked, else the screen on top of the back stack. */
    private void themed(ql0 composer) {
        androidx.compose.runtime.Composer real = composer.real;
        MainActivity activity = this.activity;
        LayoutSource navigator = activity.appState;
        dd1 lockedState = nb0.q(LockTimer.locked, composer);
        boolean locked = Boolean.TRUE.equals(lockedState.getValue());

        // The intent handler skips its work while this flag is true; it mirrors the lock, and the
        // effect is keyed on it, so an intent that came in while locked is handled after unlocking.
        Object flagValue = real.rememberedValue();
        if (flagValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            flagValue = y60.H(locked);
            real.updateRememberedValue(flagValue);
        }
        MutableValue lockFlag = (MutableValue) flagValue;
        lockFlag.setValue(locked);
        Intent intent = (Intent) activity.intentState.getValue();
        androidx.compose.runtime.EffectsKt.LaunchedEffect(intent, locked,
                (Function2) new IntentHandlingCoroutine(intent, activity, lockFlag, null), real, 0);

        if (locked) {
            real.startReplaceGroup(-1250392316);
            // On a fresh start the prompt opens by itself; after a recreation (rotation) the
            // system prompt is still up, so only the button is shown.
            if (this.newSession) {
                Object shown = real.rememberedValue();
                if (shown == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    real.updateRememberedValue(Boolean.TRUE);
                    activity.showUnlockPrompt();
                }
            }
            androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(
                    androidx.compose.ui.Modifier.Companion, 1f);
            androidx.compose.foundation.layout.ColumnKt.Column(fill,
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(),
                    androidx.compose.ui.Alignment.Companion.getCenterHorizontally(),
                    (Function3) new AppContent(this.newSession, activity, (byte) 5), real, 3510, 0);
            real.endReplaceGroup();
            return;
        }
        List stack = backStack(navigator);
        Object top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        Object backValue = real.rememberedValue();
        if (real.changed(navigator) || backValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            backValue = of((byte) 7, navigator, null);
            real.updateRememberedValue(backValue);
        }
        androidx.activity.compose.BackHandlerKt.BackHandler(top != null, (Function0) backValue, real, 0, 0);
        showRoute(navigator, top, composer);
    }

    /** Shows one route: null is the home screen. */
    public static void showRoute(LayoutSource navigator, Object top, ql0 composer) {
        androidx.compose.runtime.Composer real = composer.real;
        // The key keeps each route's remembered state apart: a new route starts with fresh state.
        real.startMovableGroup(1869234562, top);
        if (top == null) {
            NetworkScreensKt.showStatusItem(navigator, (Section) Section.selected.getValue(), composer, 0);
        } else if (top instanceof SessionRoute) {
            SessionPanelKt.renderSessionScreen(navigator, ((SessionRoute) top).id, composer, 0);
        } else if (top instanceof Route) {
            Route route = (Route) top;
            switch (route.kind) {
                case Route.CONNECTION_EDITOR:
                    ConnectionScreens.connectionEditor(navigator, route.id, composer, 0);
                    break;
                case Route.IDENTITY_EDITOR:
                    ConnectionScreens.identityEditor(navigator, route.id, composer, 0);
                    break;
                case Route.GROUP_EDITOR:
                    ConnectionScreens.groupEditor(navigator, route.id, composer, 0);
                    break;
                case Route.SNIPPET_EDITOR:
                    ConnectionScreens.snippetEditor(navigator, route.id, composer, 0);
                    break;
                case Route.FORWARD_EDITOR:
                    ConnectionScreens.portForwardEditor(navigator, route.id, route.connectionId, composer, 0);
                    break;
                case Route.EXTRA_KEYS:
                    AppHelpers.ExtraKeysContent(navigator, composer, 0);
                    break;
                default:
                    showSettingsRoute(navigator, route, composer);
                    break;
            }
        }
        real.endMovableGroup();
    }

    /** The settings screens: Settings, Known hosts. */
    public static void showSettingsRoute(LayoutSource navigator, Route route, ql0 composer) {
        androidx.compose.runtime.Composer real = composer.real;
        Context context = (Context) real.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        Object backValue = real.rememberedValue();
        if (real.changed(navigator) || backValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            backValue = of((byte) 7, navigator, null);
            real.updateRememberedValue(backValue);
        }
        jk0 onBack = (jk0) backValue;
        switch (route.kind) {
            case Route.SETTINGS: {
                dd1 settings = nb0.q(SettingsStore.settings, composer);
                EditorComponents.editorScaffold("Settings", onBack, null, null,
                        new SettingsContentLambda(navigator, context, (Source) settings, (byte) 3), composer, 0, 0);
                break;
            }
            case Route.KNOWN_HOSTS: {
                dd1 vault = nb0.q(EventBus.events, composer);
                Object searchValue = real.rememberedValue();
                if (searchValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    searchValue = y60.H("");
                    real.updateRememberedValue(searchValue);
                }
                Object removalValue = real.rememberedValue();
                if (removalValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    removalValue = y60.H(null);
                    real.updateRememberedValue(removalValue);
                }
                EditorComponents.editorScaffold("Known hosts", onBack, null, null,
                        new SettingsContentLambda(((Vault) vault.getValue()).knownHosts, (Object) searchValue, removalValue, (byte) 2),
                        composer, 0, 0);
                break;
            }
            default:
                EditorComponents.editorScaffold("Whelk", onBack, null, null, label(""), composer, 0, 0);
                break;
        }
    }

    /** Kind 5: the lock screen's column: a line of text and the Unlock button. */
    private void lockScreen(ql0 composer) {
        text("Whelk is locked", padding(androidx.compose.ui.Modifier.Companion, 16f), 0L, null, composer);
        button("Unlock", new AppContent((byte) 6, false, this.activity, null, null), null, composer);
    }

}
