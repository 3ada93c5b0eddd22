package unnamed;

// Thin hand-on to androidx.compose.ui.text.TextStyle under an invented name; every value is an ij2.
public interface TextType {
    androidx.compose.ui.text.TextStyle real();
}
