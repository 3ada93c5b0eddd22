package unnamed;

// The app's name for a LazyColumn item's scope (androidx.compose.foundation.lazy.LazyItemScope) as a content receiver: m3's shims hand app content a ka1.proxy of the
// real scope that also implements this interface (MaterialShims.scoped).
public interface SessionMenuScope extends androidx.compose.foundation.lazy.LazyItemScope {
}
