/*
 * Holds Compose layout values and a height helper. height unwraps the app's ka1 wrapper, calls
 * foundation's height by its mangled JVM name through AppContent.call, and wraps the resulting
 * Modifier again.
 */
package unnamed;

// Static helper bag: Modifier.height (SizeKt.height-3ABfNKs), Arrangement.Top and RectangleShape, R8 merged.
public final class Sizes {
    public static final vf topArrangement = lo.e;
    public static final androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    private Sizes() {
    }

    public static ka1 height(Object modifier, float dp) {
        return ka1.of((androidx.compose.ui.Modifier) AppContent.call(androidx.compose.foundation.layout.SizeKt.class, "height-3ABfNKs",
                ka1.unwrap(modifier), dp));
    }
}
