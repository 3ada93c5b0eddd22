package unnamed;

// Thin hand-on to androidx.compose.ui.text.AnnotatedString under an invented name: the plain text.
public class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
