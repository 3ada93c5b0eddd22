package unnamed;

// The app's name for the Scaffold content's inner padding (androidx.compose.foundation.layout.PaddingValues) as a content receiver: m3's shims hand app content a ka1.proxy of the
// real scope that also implements this interface (MaterialShims.scoped).
public interface ContentPadding extends androidx.compose.foundation.layout.PaddingValues {
}
