package unnamed;

// Thin hand-on to androidx.compose.ui.text.android.TextLayout's line lookups under an invented name.
public interface LineHelper {
    int lineForOffset(int offset);

    float lineTop(int line);

    float lineBottom(int line);
}
