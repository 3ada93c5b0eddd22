package unnamed;

import kotlin.jvm.functions.Function0;

// The app's name for material3 Button with R8's eight arguments (the same hand-on as km2.o): menuItem(onClick, modifier,
// enabled, shape, colors, elevation, border, content, composer, changed, default).
public final class MenuItems {
    private MenuItems() {
    }

    public static void menuItem(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Object composer, int changed, int defaults) {
        // SettingsScreenContent hands AppTheme.current(composer).colors, which is null here: then Button's own shape.
        km2.o(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, shape == null ? defaults | 8 : defaults);
    }
}
