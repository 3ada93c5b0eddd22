package unnamed;

// Thin hand-on to androidx.compose.foundation.shape.CornerBasedShape (the type of the Shapes fields) under R8's name:
// values are proxies (ka1.proxy) of the real shape, so they pass straight into real Compose as a Shape.
public interface ix1 extends ShapeValue {
    static ix1 of(androidx.compose.ui.graphics.Shape real) {
        return ka1.proxy(real, ix1.class, SwitchConfig.class, ButtonShape.class);
    }
}
