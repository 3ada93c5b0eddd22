package unnamed;

// Thin hand-on to androidx.compose.ui.graphics.Shape under an invented name; values come from ShapeValue.of.
public interface ButtonShape extends androidx.compose.ui.graphics.Shape {
}
