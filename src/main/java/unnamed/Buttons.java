package unnamed;

import kotlin.jvm.functions.Function0;

// The app's name for material3 TextButton with R8's seven arguments (the same hand-on as km2.s).
public final class Buttons {
    private Buttons() {
    }

    public static void textButton(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Object composer, int changed, int defaults) {
        km2.s(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }
}
