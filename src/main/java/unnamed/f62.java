package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;

// Thin hand-on to androidx.compose.foundation.layout.SizeKt (R8-merged): the whole-fill elements and the
// fillMax*/height/width modifiers the app builds.
public final class f62 {
    private static final MethodHandle HEIGHT = MaterialShims.handle(SizeKt.class, "height-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle WIDTH = MaterialShims.handle(SizeKt.class, "width-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle WIDTH_IN = MaterialShims.handle(SizeKt.class, "widthIn-VpY3zN4$default", Modifier.class,
            Modifier.class, float.class, float.class, int.class, Object.class);
    // Minimum width of a full-size extra key (the reduced call keeps only the $default mask of widthIn).
    private static final float KEY_MIN_WIDTH = 40.0F;

    /** fillMaxWidth() with the default fraction 1: FillElement.FillWholeMaxWidth. */
    public static final ud0 a = new ud0(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
    /** fillMaxSize() with the default fraction 1: FillElement.FillWholeMaxSize. */
    public static final ud0 b = new ud0(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));

    private f62() {
    }

    public static ka1 c(Modifier modifier) {
        return ka1.of(SizeKt.fillMaxSize(modifier, 1.0F));
    }

    public static ka1 d(Modifier modifier) {
        return ka1.of(SizeKt.fillMaxWidth(modifier, 1.0F));
    }

    public static ka1 e(Modifier modifier, float height) {
        try {
            return ka1.of((Modifier) HEIGHT.invokeExact(modifier, height));
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }

    /** The modifier of the Spacer between an extra-keys row's two buttons: width(8.dp). */
    public static ka1 l() {
        try {
            return ka1.of((Modifier) WIDTH.invokeExact((Modifier) Modifier.Companion, 8.0F));
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }

    /** widthIn(min = 40.dp) on Modifier; mask is widthIn's $default mask (2: max left unbounded). */
    public static ka1 m(int mask) {
        try {
            return ka1.of((Modifier) WIDTH_IN.invokeExact((Modifier) Modifier.Companion, KEY_MIN_WIDTH, 0.0F, mask, (Object) null));
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }
}
