package unnamed;

// Thin hand-on to androidx.compose.ui.graphics.drawscope.DrawScope under an invented name (a draw callback's receiver).
public interface DrawScope {
}
