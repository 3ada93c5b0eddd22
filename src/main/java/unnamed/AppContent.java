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
public final class AppContent implements jk0, Function1<Object, Object>, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    /** The navigator and context of the running app content, for actions built without them (ConnectAction). */
    public static LayoutSource currentNavigator;
    public static Context currentContext;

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
    public static void textButton(Object label, Function0<?> onClick, ql0 composer) {
        androidx.compose.material3.ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null,
                labelContent(label), composer.real, 0, 510);
    }

    /** A button's label: a text, or one of the app's label lambdas (ActionButtonRenderer, MenuActionFunction). */
    private static Function3 labelContent(Object label) {
        return label instanceof String ? (Function3) of((byte) 10, label, null) : MaterialShims.scoped(label, MaterialShims.ROW_SCOPES);
    }

    /** A filled button whose label is plain text. */
    public static void button(Object label, Function0 onClick, androidx.compose.ui.Modifier modifier, ql0 composer) {
        androidx.compose.material3.ButtonKt.Button((Function0) onClick, modifier, false, null, null, null, null, null, null,
                labelContent(label), composer.real, 0, modifier == null ? 510 : 508);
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
            case 43:
                of((byte) 44, this.first, new ActionButtonRenderer((byte) 8)).backupButton();
                break;
            case 44:
                backupButton();
                break;
            case 55:
                // Sync through a folder / Join a team: the folder first, then its passphrase.
                ((Object[]) this.first)[7] = this.second;
                new LauncherAction((r71) ((Object[]) ((Object[]) this.first)[6])[3], (byte) 5).a();
                break;
            case 57: {
                final String id = (String) this.first;
                SyncManager.INSTANCE.updateSettings(list -> {
                    java.util.ArrayList kept = new java.util.ArrayList();
                    for (Object target : (List) list) {
                        if (!((SyncTarget) target).id.equals(id)) {
                            kept.add(target);
                        }
                    }
                    return kept;
                });
                break;
            }
            case 46:
                // Export: the passphrase first, then where to save the file.
                ((dd1) ((Object[]) this.first)[1]).setValue("export");
                break;
            case 27: {
                // Forget the known host: it stays in the vault as a tombstone, so sync forgets it too.
                dd1 removal = (dd1) this.first;
                final KnownHost gone = (KnownHost) removal.getValue();
                removal.setValue(null);
                if (gone != null) {
                    VaultStore.update(value -> {
                        Vault vault = (Vault) value;
                        java.util.ArrayList hosts = new java.util.ArrayList();
                        for (Object item : vault.knownHosts) {
                            KnownHost host = (KnownHost) item;
                            hosts.add(host.id.equals(gone.id) ? new KnownHost(host.id, host.keyType, host.key, System.currentTimeMillis(), true) : host);
                        }
                        return vault.with(5, hosts);
                    });
                }
                break;
            }
            case 28:
                ((dd1) this.first).setValue(null);
                break;
            case 24:
            case 26: {
                // The prompt was dismissed or refused: the session gets no answer (a cancel).
                Object[] pair = (Object[]) this.first;
                PasswordDialogs.answer(pair[0], null);
                break;
            }
            case 25: {
                Object[] pair = (Object[]) this.first;
                Object request = pair[0];
                // Confirms and host keys are accepted with "yes"; a text prompt gets the typed text.
                String answer = request instanceof TextData ? (String) ((dd1) pair[1]).getValue() : "yes";
                ((dd1) pair[1]).setValue("");
                PasswordDialogs.answer(request, answer);
                break;
            }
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
            case 20:
                textButton(this.second, of((byte) 25, this.first, null), composer);
                break;
            case 29:
                textButton(this.second, of(((MenuActionFunction) this.second).index == 7 ? (byte) 27 : (byte) 28, this.first, null), composer);
                break;
            case 44:
                textButton(this.second, this, composer);
                break;
            case 45: {
                Object[] state = (Object[]) this.first;
                field("Passphrase", (String) ((dd1) state[0]).getValue(), new s80((dd1) state[0], (byte) 14), null, true, true, 0, null,
                        null, false, false, null, composer);
                break;
            }
            case 21:
                textButton(this.second, of((byte) 26, this.first, null), composer);
                break;
            case 22:
                promptTitle(((Object[]) this.first)[0], composer);
                break;
            case 23:
                promptBody((Object[]) this.first, composer);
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
            case 42: {
                // The backup screen's column: export, restore, and what happened last.
                Object[] state = (Object[]) this.first;
                Object[] launchers = (Object[]) this.second;
                button(new ActionButtonRenderer((byte) 4), of((byte) 46, state, launchers), null, composer);
                button(new ActionButtonRenderer((byte) 6), new LauncherAction((r71) launchers[1], (byte) 3), null, composer);
                button(new ActionButtonRenderer((byte) 9), new LauncherAction((r71) launchers[2], (byte) 4), null, composer);
                button(new ActionButtonRenderer((byte) 10), new LauncherAction((r71) ((Object[]) state[6])[4], (byte) 5), null, composer);
                // Folder sync: each target with its last sync or error, and Stop. The rows come and go inside a group of their own,
                // so the buttons below keep their groups (and with them their labels, drawn once in each).
                real.startReplaceGroup(-1906221359);
                for (Object item : (List) nb0.q(SyncManager.settingsState, composer).getValue()) {
                    SyncTarget target = (SyncTarget) item;
                    real.startMovableGroup(-1906221358, target.id);
                    text(target.folderName + " · " + (target.lastError != null ? target.lastError : target.lastSync == 0 ? "…"
                            : java.text.DateFormat.getDateTimeInstance().format(new java.util.Date(target.lastSync))), null, 0L,
                            typography(composer).getBodySmall(), composer);
                    button(new ActionButtonRenderer((byte) 5), of((byte) 57, target.id, null), null, composer);
                    real.endMovableGroup();
                }
                real.endReplaceGroup();
                button(new ActionButtonRenderer((byte) 11), of((byte) 55, state, Boolean.FALSE), null, composer);
                button(new ActionButtonRenderer((byte) 12), of((byte) 55, state, Boolean.TRUE), null, composer);
                Object message = ((dd1) state[4]).getValue();
                if (message != null) {
                    text(message.toString(), null, 0L, typography(composer).getBodySmall(), composer);
                }
                break;
            }
            case 11:
                // An app lambda (written against ql0) handed to real code as scoped content.
                ((Function3) this.first).invoke(appScope(scope), composer, changed);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A content receiver as app code sees it: the real scope that is also the app's alias interfaces for it. */
    public static Object appScope(Object scope) {
        if (scope == null || scope instanceof java.lang.reflect.Proxy) {
            return scope;
        }
        if (scope instanceof androidx.compose.foundation.lazy.LazyItemScope) {
            return ka1.proxy(scope, Entry.class, RecomposeScope.class, SessionMenuScope.class, SettingsScope.class);
        }
        if (scope instanceof androidx.compose.foundation.layout.RowScope) {
            return ka1.proxy(scope, MaterialShims.ROW_SCOPES);
        }
        if (scope instanceof androidx.compose.foundation.layout.ColumnScope) {
            return ka1.proxy(scope, MaterialShims.COLUMN_SCOPES);
        }
        return scope;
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

    /** A menu entry's text: plain, or one of the app's row-scoped label lambdas, drawn in a row's scope. */
    public static Function2 label(Object text) {
        if (text instanceof String) {
            return label((String) text);
        }
        Function3 content = labelContent(text);
        return (c, changed) -> content.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, c, changed);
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
                (Function2) ComposableFunction.remember(-1870343235, new AppContent(this.newSession, this.activity, (byte) 4), composer).real,
                real, 0, 6);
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

    /** The open prompt of a phone key's pending unlock. */
    static AuthPrompt keyUnlockPrompt;

    /** Kind 4: inside the theme. The lock screen while locked, else the screen on top of the back stack. */
    private void themed(ql0 composer) {
        androidx.compose.runtime.Composer real = composer.real;
        MainActivity activity = this.activity;
        LayoutSource navigator = activity.appState;
        currentNavigator = navigator;
        currentContext = activity;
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
                    (Function3) new AppContent(this.newSession, activity, (byte) 5), real, 0, 0);
            real.endReplaceGroup();
            return;
        }
        androidx.compose.runtime.EffectsKt.LaunchedEffect(kotlin.Unit.INSTANCE,
                (Function2) new NotificationPermissionRequester(activity, null, (byte) 0), real, 6);
        // A phone key that needs the user's authentication waits (KeystoreKeyManager.requestUnlock): the
        // biometric prompt is shown while that unlock is pending, and its answer goes back (AuthCallback kind 0).
        Object pendingUnlock = nb0.q(KeystoreKeyManager.DEFAULT_STATE, composer).getValue();
        androidx.compose.runtime.EffectsKt.LaunchedEffect(pendingUnlock, (Function2) (scope, continuation) -> {
            if (pendingUnlock != null) {
                AuthConfig config = new AuthConfig();
                config.title = "Phone key";
                config.allowedAuthenticators = android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
                        | android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL;
                keyUnlockPrompt = new AuthPrompt(activity, SingletonList.executorFor(activity), new AuthCallback((byte) 0));
                keyUnlockPrompt.authenticate(config.build());
            } else if (keyUnlockPrompt != null) {
                keyUnlockPrompt.cancelAuthentication();
                keyUnlockPrompt = null;
            }
            return kotlin.Unit.INSTANCE;
        }, real, 0);
        List stack = backStack(navigator);
        Object top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        Object backValue = real.rememberedValue();
        if (real.changed(navigator) || backValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            backValue = of((byte) 7, navigator, null);
            real.updateRememberedValue(backValue);
        }
        androidx.activity.compose.BackHandlerKt.BackHandler(top != null, (Function0) backValue, real, 0, 0);
        showRoute(navigator, top, composer);
        showPrompt(composer);
    }

    /**
     * The questions sessions ask from their worker threads (PasswordDialogs.requests): the first
     * one is shown as a dialog over any screen, and answered through PasswordDialogs.answer.
     */
    public static void showPrompt(ql0 composer) {
        androidx.compose.runtime.Composer real = composer.real;
        dd1 requests = nb0.q(PasswordDialogs.requests, composer);
        List pending = (List) requests.getValue();
        Object request = pending == null || pending.isEmpty() ? null : pending.get(0);
        real.startMovableGroup(-1906221357, request);
        if (request != null) {
            Object textValue = real.rememberedValue();
            if (textValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                textValue = y60.H("");
                real.updateRememberedValue(textValue);
            }
            Object[] pair = {request, textValue};
            Object confirm = new MenuActionFunction((byte) 12);
            Object dismiss = new MenuActionFunction((byte) 10);
            if (request instanceof ConfirmRequest) {
                ConfirmRequest ask = (ConfirmRequest) request;
                confirm = ask.confirmLabel == null ? "Yes" : ask.confirmLabel;
                dismiss = ask.dismissLabel == null ? "No" : ask.dismissLabel;
            } else if (request instanceof Query) {
                confirm = "Trust it";
            }
            sz.C(of((byte) 24, pair, null), of((byte) 20, pair, confirm), null, of((byte) 21, pair, dismiss), of((byte) 22, pair, null),
                    of((byte) 23, pair, null), null, 0L, 0L, 0L, 0L, null, composer, 0, 0, 16276);
        }
        real.endMovableGroup();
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

    /** The settings screens: Settings, Known hosts, Backup, and the file browser (FileBrowser). */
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
                // the hosts whose name holds the search text
                java.util.ArrayList hosts = new java.util.ArrayList();
                for (Object host : ((Vault) vault.getValue()).knownHosts()) {
                    if (la2.p0(((KnownHost) host).id, (String) ((dd1) searchValue).getValue(), true)) {
                        hosts.add(host);
                    }
                }
                EditorComponents.editorScaffold("Known hosts", onBack, null, null,
                        new SettingsContentLambda(hosts, (Object) searchValue, removalValue, (byte) 2), composer, 0, 0);
                // "Forget" on a host asks first; forgetting it means the next connection asks to trust its key again.
                KnownHost pending = (KnownHost) ((dd1) removalValue).getValue();
                if (pending != null) {
                    sz.C(of((byte) 28, removalValue, null), of((byte) 29, removalValue, new MenuActionFunction((byte) 7)), null,
                            of((byte) 29, removalValue, new MenuActionFunction((byte) 8)), new LambdaDispatch(pending, (byte) 16), null, null, 0L, 0L,
                            0L, 0L, null, composer, 0, 0, 16276);
                }
                break;
            }
            case Route.BACKUP:
                showBackup(onBack, context, composer);
                break;
            default:
                FileBrowser.show(route.id, onBack, composer);
                break;
        }
    }

    private static void promptTitle(Object request, ql0 composer) {
        if (request instanceof ConfirmRequest) {
            text(((ConfirmRequest) request).title, composer);
        } else if (request instanceof TextData) {
            new LambdaDispatch(request, (byte) 22).invoke(composer, 0);
        } else if (request instanceof Query) {
            new ComposeLambda((byte) 0, ((Query) request).request.isChanged()).invoke(composer, 0);
        }
    }

    private static void promptBody(Object[] pair, ql0 composer) {
        Object request = pair[0];
        if (request instanceof ConfirmRequest) {
            text(((ConfirmRequest) request).message, composer);
        } else if (request instanceof TextData) {
            TextData ask = (TextData) request;
            androidx.compose.foundation.layout.ColumnKt.Column(null, null, null,
                    content3((Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
                        ql0 inner = composer(c);
                        if (ask.message != null && !ask.message.isEmpty()) {
                            text(ask.message, inner);
                        }
                        field(ask.label, (String) ((dd1) pair[1]).getValue(), new s80((dd1) pair[1], (byte) 14), null, ask.secret, true, 0,
                                null, null, false, false, null, inner);
                        return kotlin.Unit.INSTANCE;
                    }), composer.real, 0, 7);
        } else if (request instanceof Query) {
            VerificationRequest key = ((Query) request).request;
            androidx.compose.foundation.layout.ColumnKt.Column(null, null, null,
                    content3((Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
                        ql0 inner = composer(c);
                        new ComposeLambda((byte) 1, key.isChanged()).invoke(inner, 0);
                        text(key.hostName(), padding(androidx.compose.ui.Modifier.Companion, 4f), 0L, null, inner);
                        text(key.keyType + " " + key.fingerprint, null, 0L, typography(inner).getBodySmall(), inner);
                        if (key.isChanged() && key.oldFingerprint != null) {
                            text("It was " + key.oldFingerprint + ". Only trust the new key if you know why it changed.", null, 0L,
                                    typography(inner).getBodySmall(), inner);
                        }
                        return kotlin.Unit.INSTANCE;
                    }), composer.real, 0, 7);
        }
    }

    // ---- Backup, sync and import: export and restore of the encrypted backup file ----

    /**
     * The backup screen's state: [0] passphrase text, [1] open dialog ("export", "restore",
     * "apply", "import", "sync" or null), [2] the picked file's Uri, [3] the restored Vault or the import's ConfigResult waiting for Add/Replace,
     * [4] the last message, [5] the context, [6] the pickers (create, open, import, sync folder, .ssh folder), [7] the folder is a team's.
     */
    private static Object[] backupState(androidx.compose.runtime.Composer real, Context context) {
        Object value = real.rememberedValue();
        if (value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = new Object[]{y60.H(""), y60.H(null), y60.H(null), y60.H(null), y60.H(null), context, null, null};
            real.updateRememberedValue(value);
        }
        return (Object[]) value;
    }

    public static void showBackup(jk0 onBack, Context context, ql0 composer) {
        androidx.compose.runtime.Composer real = composer.real;
        Object[] state = backupState(real, context);
        r71 exportLauncher = kv2.J(new c3("application/octet-stream"), of((byte) 40, state, null), composer, 0);
        r71 restoreLauncher = kv2.J(new d3((byte) 0), of((byte) 41, state, null), composer, 0);
        r71 importLauncher = kv2.J(new d3((byte) 0), of((byte) 47, state, null), composer, 0);
        r71 folderLauncher = kv2.J(new d3((byte) 1), of((byte) 56, state, null), composer, 0);
        r71 sshFolderLauncher = kv2.J(new d3((byte) 1), of((byte) 47, state, null), composer, 0);
        state[6] = new Object[]{exportLauncher, restoreLauncher, importLauncher, folderLauncher, sshFolderLauncher};
        EditorComponents.editorScaffold("Backup, sync and import", onBack, null, null,
                of((byte) 42, state, new Object[]{exportLauncher, restoreLauncher, importLauncher}), composer, 0, 0);
        String dialog = (String) ((dd1) state[1]).getValue();
        if (dialog != null) {
            String title = null;
            // the app's buttons (ActionButtonRenderer 7 OK, 8 Cancel, 14 Replace, 15 and 16 Add) and texts (LambdaDispatch
            // 4: the restore question, 3: what an import holds)
            int confirm = 7;
            int dismiss = 8;
            Object text = of((byte) 45, state, null);
            if ("apply".equals(dialog)) {
                title = "Restore backup";
                confirm = 15;
                dismiss = 14;
                text = new LambdaDispatch(((dd1) state[3]).getValue(), (byte) 4);
            } else if ("import".equals(dialog)) {
                confirm = 16;
                text = new LambdaDispatch(((dd1) state[3]).getValue(), (byte) 3);
            } else if ("sync".equals(dialog)) {
                title = Boolean.TRUE.equals(state[7]) ? "Join a team" : "Sync through a folder";
            } else {
                title = "export".equals(dialog) ? "Export backup" : "Restore backup";
            }
            sz.C(of((byte) 43, state, null), of((byte) 44, state, new ActionButtonRenderer((byte) confirm)), null,
                    of((byte) 44, state, new ActionButtonRenderer((byte) dismiss)), title == null ? null : label(title), text, null,
                    0L, 0L, 0L, 0L, null, composer, 0, 0, 16276);
        }
    }

    /** Runs work off the main thread and hands its result (or the Throwable) to the main thread. */
    static void background(java.util.concurrent.Callable<Object> work, Function1<Object, Object> done) {
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        new Thread(() -> {
            Object result;
            try {
                result = work.call();
            } catch (Throwable e) {
                result = e;
            }
            final Object value = result;
            main.post(() -> done.invoke(value));
        }, "Background").start();
    }

    /** The Result an EncryptedFileIo body returns: its value, or its failure's Throwable. */
    private static Object resultOf(Object result) {
        Object value = result instanceof iw1 ? ((iw1) result).value : result;
        return value instanceof Failure ? ((Failure) value).exception : value;
    }

    /** Kind 40: the backup file was created; kind 41: a backup file was picked to restore. */
    @Override
    public final Object invoke(Object result) {
        final Object[] state = (Object[]) this.first;
        final Context context = (Context) state[5];
        if (result == null) {
            return kotlin.Unit.INSTANCE;
        }
        final android.net.Uri uri = (android.net.Uri) result;
        if (this.kind == 47) {
            // what the file holds is shown first (LambdaDispatch 3); Add takes it in
            background(() -> importFile(context, uri), done -> {
                if (done instanceof Throwable) {
                    ((dd1) state[4]).setValue("Couldn't import: "
                            + (((Throwable) done).getMessage() == null ? done.getClass().getSimpleName() : ((Throwable) done).getMessage()));
                } else {
                    ((dd1) state[3]).setValue(done);
                    ((dd1) state[1]).setValue("import");
                }
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 41 || this.kind == 56) {
            ((dd1) state[2]).setValue(uri);
            ((dd1) state[1]).setValue(this.kind == 56 ? "sync" : "restore");
            return kotlin.Unit.INSTANCE;
        }
        final String passphrase = (String) ((dd1) state[0]).getValue();
        ((dd1) state[0]).setValue("");
        // TransferCoroutine body 2 saves it: "Backup saved" or "Couldn't save: …"
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (Function2) new TransferCoroutine(passphrase, context, new UriResource(uri), state[4], null, (byte) 2));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Reads an ssh config, known_hosts or PuTTY export (SshConfigParser), adds what is new to the
     * vault, and says what was added and what was not imported.
     */
    private static byte[] read(Context context, android.net.Uri uri) throws Exception {
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new java.io.IOException("The file can't be read");
            }
            return in.readNBytes(4 << 20);
        }
    }

    /** An .ssh folder: its config (IdentityFile keys read from the folder, by file name) and its known_hosts. */
    private static ConfigResult sshFolder(Context context, android.net.Uri tree) throws Exception {
        final HashMap<String, byte[]> files = new HashMap<>();
        for (androidx.documentfile.provider.DocumentFile f : androidx.documentfile.provider.DocumentFile.fromTreeUri(context, tree).listFiles()) {
            if (f.isFile() && f.length() < (4 << 20)) {
                files.put(f.getName(), read(context, f.getUri()));
            }
        }
        java.util.List[] lists = {new java.util.ArrayList(), new java.util.ArrayList(), new java.util.ArrayList(), new java.util.ArrayList(),
                new java.util.ArrayList()};
        for (String name : new String[]{"config", "known_hosts"}) {
            if (files.containsKey(name)) {
                ConfigResult r = SshConfigParser.parse(name, files.get(name), (Function1<Object, Object>) path -> {
                    byte[] key = files.get(((String) path).substring(((String) path).lastIndexOf('/') + 1));
                    return key == null ? null : new String(key, java.nio.charset.StandardCharsets.UTF_8);
                });
                java.util.List[] got = {r.connections, r.identities, r.portForwards, r.hostKeys, r.notImported};
                for (int i = 0; i < 5; i++) {
                    lists[i].addAll(got[i]);
                }
            }
        }
        return new ConfigResult(lists[0], lists[1], lists[2], lists[3], lists[4]);
    }

    private static ConfigResult importFile(Context context, android.net.Uri uri) throws Exception {
        // A single file has no key files next to it: IdentityFile lines are reported as missing.
        return android.provider.DocumentsContract.isTreeUri(uri) ? sshFolder(context, uri)
                : SshConfigParser.parse(uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment(), read(context, uri), (Function1<Object, Object>) path -> null);
    }

    /** Import's Add: what the file holds goes into the vault; ones already here are left as they are. */
    private static void addImported(final ConfigResult found) {
        VaultStore.update(value -> {
            Vault vault = (Vault) value;
            java.util.HashSet<String> hosts = new java.util.HashSet<>();
            for (Object item : vault.connections()) {
                ConnectionParams c = (ConnectionParams) item;
                hosts.add(c.type + " " + c.host + ":" + c.port + " " + c.name);
            }
            java.util.ArrayList connections = new java.util.ArrayList(vault.connections);
            java.util.HashSet<String> keptIds = new java.util.HashSet<>();
            for (Object item : found.connections) {
                ConnectionParams c = (ConnectionParams) item;
                if (hosts.add(c.type + " " + c.host + ":" + c.port + " " + c.name)) {
                    connections.add(c);
                    keptIds.add(c.id);
                }
            }
            java.util.HashSet<String> users = new java.util.HashSet<>();
            for (Object item : vault.identities()) {
                Identity i = (Identity) item;
                users.add(i.username + " " + i.publicKey + " " + i.name);
            }
            java.util.ArrayList identities = new java.util.ArrayList(vault.identities);
            for (Object item : found.identities) {
                Identity i = (Identity) item;
                if (users.add(i.username + " " + i.publicKey + " " + i.name)) {
                    identities.add(i);
                }
            }
            java.util.ArrayList forwards = new java.util.ArrayList(vault.forwards);
            for (Object item : found.portForwards) {
                if (keptIds.contains(((PortForward) item).connectionId)) {
                    forwards.add(item);
                }
            }
            java.util.ArrayList knownHosts = new java.util.ArrayList(vault.knownHosts);
            java.util.HashSet<String> hostIds = new java.util.HashSet<>();
            for (Object item : vault.knownHosts()) {
                hostIds.add(((KnownHost) item).id);
            }
            for (Object item : found.hostKeys) {
                if (hostIds.add(((KnownHost) item).id)) {
                    knownHosts.add(item);
                }
            }
            return vault.with(0, connections).with(1, identities).with(4, forwards).with(5, knownHosts);
        });
    }

    /** The restored entries added to the vault: ones already here (by id) are left as they are. */
    private static Vault merge(Vault here, Vault restored) {
        Vault result = here;
        java.util.List[] mine = {here.connections, here.identities, here.groups, here.snippets, here.forwards, here.knownHosts};
        java.util.List[] theirs = {restored.connections, restored.identities, restored.groups, restored.snippets, restored.forwards,
                restored.knownHosts};
        for (int index = 0; index < mine.length; index++) {
            java.util.ArrayList merged = new java.util.ArrayList(mine[index]);
            java.util.HashSet<String> ids = new java.util.HashSet<>();
            for (Object item : mine[index]) {
                ids.add(((SyncableItem) item).getId());
            }
            for (Object item : theirs[index]) {
                if (ids.add(((SyncableItem) item).getId())) {
                    merged.add(item);
                }
            }
            result = result.with(index, merged);
        }
        return result;
    }

    /** The backup dialog's buttons (kind 44) and its dismissal (kind 43). */
    private void backupButton() {
        final Object[] state = (Object[]) this.first;
        final Context context = (Context) state[5];
        String dialog = (String) ((dd1) state[1]).getValue();
        // the button's label kind: 8 Cancel, 14 Replace, else the dialog's confirm
        int button = ((ActionButtonRenderer) this.second).kind;
        ((dd1) state[1]).setValue(null);
        if (button == 8) {
            ((dd1) state[0]).setValue("");
            ((dd1) state[3]).setValue(null);
            return;
        }
        if ("import".equals(dialog)) {
            addImported((ConfigResult) ((dd1) state[3]).getValue());
            ((dd1) state[3]).setValue(null);
            return;
        }
        if ("export".equals(dialog)) {
            // The passphrase is kept until the file is made; then the CreateDocument picker opens.
            new LauncherAction((r71) ((Object[]) state[6])[0], (byte) 2).a();
            return;
        }
        if ("sync".equals(dialog)) {
            final android.net.Uri folder = (android.net.Uri) ((dd1) state[2]).getValue();
            context.getContentResolver().takePersistableUriPermission(folder,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            final SyncTarget target = new SyncTarget(java.util.UUID.randomUUID().toString(), folder.toString(),
                    androidx.documentfile.provider.DocumentFile.fromTreeUri(context, folder).getName(), "whelk-sync.whelk",
                    (String) ((dd1) state[0]).getValue(), Boolean.TRUE.equals(state[7]), null, 0L, null);
            ((dd1) state[0]).setValue("");
            SyncManager.INSTANCE.updateSettings(list -> {
                java.util.ArrayList targets = new java.util.ArrayList((List) list);
                targets.add(target);
                return targets;
            });
            SyncManager.runSync();
            return;
        }
        if ("restore".equals(dialog)) {
            final String passphrase = (String) ((dd1) state[0]).getValue();
            final android.net.Uri uri = (android.net.Uri) ((dd1) state[2]).getValue();
            ((dd1) state[0]).setValue("");
            background(() -> resultOf(new EncryptedFileIo(context, new ReadUriResource(uri), passphrase, null).p(co2.a)), done -> {
                if (done instanceof Vault) {
                    // Add or Replace, asked by LambdaDispatch 4
                    ((dd1) state[3]).setValue(done);
                    ((dd1) state[4]).setValue(null);
                    ((dd1) state[1]).setValue("apply");
                } else {
                    String message = done instanceof Throwable ? ((Throwable) done).getMessage() : null;
                    ((dd1) state[4]).setValue(message == null ? "Wrong passphrase, or the file is damaged" : message);
                }
                return kotlin.Unit.INSTANCE;
            });
            return;
        }
        // "apply": Add merges, Replace takes the backup as it is.
        final Vault restored = (Vault) ((dd1) state[3]).getValue();
        ((dd1) state[3]).setValue(null);
        if (restored != null) {
            final boolean replace = button == 14;
            VaultStore.update(value -> replace ? restored : merge((Vault) value, restored));
        }
    }

    /** Kind 5: the lock screen's column: a line of text and the Unlock button. */
    private void lockScreen(ql0 composer) {
        text("Whelk is locked", padding(androidx.compose.ui.Modifier.Companion, 16f), 0L, null, composer);
        button(new MenuActionFunction((byte) 9), new AppContent((byte) 6, false, this.activity, null, null), null, composer);
    }

}
