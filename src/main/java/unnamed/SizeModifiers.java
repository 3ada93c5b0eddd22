package unnamed;

import androidx.compose.ui.Modifier;

// The app's names for foundation-layout size modifiers: size(dp), size(width, height) and the whole-fill elements
// (fillMaxWidth / fillMaxSize, the same values as f62.a / f62.b).
public final class SizeModifiers {
    public static final ud0 fillWidth = f62.a;
    public static final ud0 fillSize = f62.b;
    public static final ud0 FILL = f62.b;

    private static final java.lang.invoke.MethodHandle SIZE = MaterialShims.handle(androidx.compose.foundation.layout.SizeKt.class,
            "size-3ABfNKs", Modifier.class, Modifier.class, float.class);

    private SizeModifiers() {
    }

    public static ka1 size(Modifier modifier, float size) {
        try {
            return ka1.of((Modifier) SIZE.invokeExact(modifier, size));
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }

    public static ka1 size(Modifier modifier, float width, float height) {
        return AppHelpers.size(modifier, width, height);
    }

    public static ka1 sized(Modifier modifier, float size) {
        return size(modifier, size);
    }
}
