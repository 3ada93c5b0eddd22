package unnamed;

import java.lang.reflect.Method;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Static helper bag (R8 merged top-level functions of several files): kotlinx.serialization builtins, Compose's
 * rememberComposableLambda, and app functions (disconnect, selectScheme, the layout-bounds debug switch).
 */
public final class BaseSession {
    public static final KSerializer[] EMPTY_SERIALIZERS = new KSerializer[0];

    private BaseSession() {
    }

    // String? : StringSerializer.nullable
    public static SerializerAdapter nullableStringSerializer() {
        return SerializerHelpers.nullableStringSerializer();
    }

    // ListSerializer(element)
    public static SerializerAdapter listSerializer(kotlinx.serialization.KSerializer element) {
        return SerializerAdapter.of(BuiltinSerializersKt.ListSerializer(element));
    }

    // ListSerializer(element) (the same builtin under R8's other name)
    public static SerializerAdapter wrap(kotlinx.serialization.KSerializer element) {
        return SerializerAdapter.of(BuiltinSerializersKt.ListSerializer(element));
    }

    // rememberComposableLambda(key, true, block, composer)
    public static ot composableLambda(int key, Object block, Object composer) {
        return ComposableFunction.remember(key, block, composer);
    }

    // Ends the session (its process or connection) as the session menu's Disconnect does.
    public static void disconnect(TerminalSession session) {
        session.finishIfRunning();
    }

    // Makes the named colour scheme the current terminal theme (settings key "theme").
    public static void selectScheme(String name) {
        SettingsStore.update(new kotlin.jvm.functions.Function1<Object, Object>() {
            @Override
            public Object invoke(Object settings) {
                return ((AppSettings) settings).with("theme", name);
            }
        });
    }

    // AndroidComposeView.isShowingLayoutBounds: the "Show layout bounds" developer option (system property debug.layout).
    public static boolean layoutBoundsEnabled() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method getBoolean = properties.getDeclaredMethod("getBoolean", String.class, boolean.class);
            return (Boolean) getBoolean.invoke(null, "debug.layout", false);
        } catch (Exception e) {
            return false;
        }
    }
}
