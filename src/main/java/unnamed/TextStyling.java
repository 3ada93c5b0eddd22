package unnamed;

// Thin hand-on to androidx.compose.ui.text.TextStyle under an invented name; every value is an ij2. copy is TextStyle.copy with
// R8's reduced arguments (color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textDecoration; the mask is the
// real 24-parameter $default mask, so only the parameters it leaves clear are taken).
public interface TextStyling {
    androidx.compose.ui.text.TextStyle real();

    static ij2 copy(Object style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, Object textDecoration, int mask) {
        try {
            return ij2.of((androidx.compose.ui.text.TextStyle) ij2.COPY.invokeExact(ij2.unwrap(style), color, fontSize,
                    (androidx.compose.ui.text.font.FontWeight) fontWeight, (androidx.compose.ui.text.font.FontStyle) null,
                    (androidx.compose.ui.text.font.FontSynthesis) null, jh0.unwrap(fontFamily), (String) null, letterSpacing,
                    (androidx.compose.ui.text.style.BaselineShift) null, (androidx.compose.ui.text.style.TextGeometricTransform) null,
                    (androidx.compose.ui.text.intl.LocaleList) null, 0L, jg2.unwrap(textDecoration),
                    (androidx.compose.ui.graphics.Shadow) null, (androidx.compose.ui.graphics.drawscope.DrawStyle) null, 0, 0,
                    lineHeight, (androidx.compose.ui.text.style.TextIndent) null, (androidx.compose.ui.text.PlatformTextStyle) null,
                    (androidx.compose.ui.text.style.LineHeightStyle) null, 0, 0, (androidx.compose.ui.text.style.TextMotion) null,
                    mask, (Object) null));
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
