package unnamed;

// Thin hand-on to androidx.compose.ui.text.font.FontFamily under an invented name; every value is a jh0.
public interface FontFamilyValue {
}
