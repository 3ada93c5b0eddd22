package unnamed;

// Thin hand-on to androidx.compose.ui.Alignment (BiasAlignment) under R8's name; values come from Alignment.of.
public interface sj extends Alignment, androidx.compose.ui.Alignment {
}
