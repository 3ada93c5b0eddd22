package unnamed;

// Thin hand-on to androidx.compose.ui.layout.MeasurePolicy under an invented name; values come from p81.of.
public interface LayoutPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
