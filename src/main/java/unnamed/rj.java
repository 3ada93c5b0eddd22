package unnamed;

// Thin hand-on to androidx.compose.ui.Alignment.Vertical under R8's name; values come from Alignment.of.
public interface rj extends Alignment, androidx.compose.ui.Alignment.Vertical {
}
