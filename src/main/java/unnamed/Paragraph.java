package unnamed;

// Thin hand-on to androidx.compose.ui.text.AndroidParagraph under an invented name: its line helper and line edges.
public abstract class Paragraph {
    public LineHelper lineHelper;

    public abstract float lineLeft(int line);

    public abstract float lineRight(int line);
}
