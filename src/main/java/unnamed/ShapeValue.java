package unnamed;

// Thin hand-on to androidx.compose.ui.graphics.Shape under an invented name. Values are proxies made by of(), which implement
// the real interface and the aliases SwitchConfig and ButtonShape (Java cannot implement Shape: createOutline is mangled).
public interface ShapeValue extends androidx.compose.ui.graphics.Shape {
    static ShapeValue of(Object realShape) {
        return ka1.proxy(realShape, ShapeValue.class, SwitchConfig.class, ButtonShape.class);
    }
}
