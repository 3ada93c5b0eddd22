package unnamed;

// Thin hand-on to androidx.compose.ui.graphics.vector.ImageVector under an invented name; every value is an nq0.
public interface ImageVector {
}
