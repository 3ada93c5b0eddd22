package unnamed;

// The app's name for a Button's content scope (androidx.compose.foundation.layout.RowScope) as a content receiver: m3's shims hand app content a ka1.proxy of the
// real scope that also implements this interface (MaterialShims.scoped).
public interface ActionScope extends androidx.compose.foundation.layout.RowScope {
}
