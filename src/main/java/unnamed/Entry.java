package unnamed;

/**
 * androidx.compose.foundation.lazy.LazyItemScope under the name the app's item content (MenuActionFunction) casts its
 * scope to. The scope real Compose passes in must reach app code as a proxy implementing this alias
 * (ka1.proxy(scope, Entry.class)), done where app item content is handed to LazyListScope.item (content3).
 */
public interface Entry extends androidx.compose.foundation.lazy.LazyItemScope {
}
