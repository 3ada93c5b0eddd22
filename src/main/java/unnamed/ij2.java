/*
 * Wraps a real TextStyle so code typed against TextType or TextStyling can pass it on. of and
 * unwrap convert in each direction. Equality, hashing and text come from the wrapped style. COPY
 * is a handle to TextStyle's copy-with-defaults static method.
 */
package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

// Thin hand-on to androidx.compose.ui.text.TextStyle (a final class) under R8's name; real is the style to pass on.
// It also serves the invented names TextType and TextStyling.
public final class ij2 implements TextType, TextStyling {
    public final androidx.compose.ui.text.TextStyle real;

    private ij2(androidx.compose.ui.text.TextStyle real) {
        this.real = real;
    }

    public static ij2 of(androidx.compose.ui.text.TextStyle real) {
        // Each call makes a new wrapper, so two wrappers of one style are different objects but
        // equal by equals.
        return real == null ? null : new ij2(real);
    }

    /** The real TextStyle behind an ij2 (or the value itself when it already is one). */
    public static androidx.compose.ui.text.TextStyle unwrap(Object style) {
        // A null stays null. Any value that is neither an ij2 nor a TextStyle fails with
        // ClassCastException.
        return style instanceof ij2 ? ((ij2) style).real : (androidx.compose.ui.text.TextStyle) style;
    }

    @Override
    public androidx.compose.ui.text.TextStyle real() {
        return this.real;
    }

    @Override
    public boolean equals(Object other) {
        // A raw TextStyle is never equal to an ij2, even when it is the wrapped style itself.
        return other instanceof ij2 && this.real.equals(((ij2) other).real);
    }

    @Override
    public int hashCode() {
        return this.real.hashCode();
    }

    @Override
    public String toString() {
        return this.real.toString();
    }

    /**
     * Set once in the static initializer below.
     */
    static final MethodHandle COPY;

    static {
        Class<?> s = androidx.compose.ui.text.TextStyle.class;
        try {
            // The method type must list every parameter of the library method in order, including
            // the two int masks and the trailing Object, or findStatic fails.
            COPY = MethodHandles.publicLookup().findStatic(s, "copy-p1EtxEg$default", MethodType.methodType(s, s, long.class,
                    long.class, androidx.compose.ui.text.font.FontWeight.class, androidx.compose.ui.text.font.FontStyle.class,
                    androidx.compose.ui.text.font.FontSynthesis.class, androidx.compose.ui.text.font.FontFamily.class, String.class,
                    long.class, androidx.compose.ui.text.style.BaselineShift.class, androidx.compose.ui.text.style.TextGeometricTransform.class,
                    androidx.compose.ui.text.intl.LocaleList.class, long.class, androidx.compose.ui.text.style.TextDecoration.class,
                    androidx.compose.ui.graphics.Shadow.class, androidx.compose.ui.graphics.drawscope.DrawStyle.class, int.class, int.class,
                    long.class, androidx.compose.ui.text.style.TextIndent.class, androidx.compose.ui.text.PlatformTextStyle.class,
                    androidx.compose.ui.text.style.LineHeightStyle.class, int.class, int.class, androidx.compose.ui.text.style.TextMotion.class,
                    int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            // If the lookup fails, class initialization fails, so the first use of ij2 throws.
            throw new LinkageError("TextStyle.copy", e);
        }
    }
}
