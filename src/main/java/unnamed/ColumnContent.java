package unnamed;

// The app's name for a Column's content scope (androidx.compose.foundation.layout.ColumnScope) as a content receiver: m3's shims hand app content a ka1.proxy of the
// real scope that also implements this interface (MaterialShims.scoped).
public interface ColumnContent extends androidx.compose.foundation.layout.ColumnScope {
}
