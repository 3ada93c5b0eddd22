// kotlinx.coroutines' Dispatchers.Main under the name the transfer bodies use.
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainContexts {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private MainContexts() {
    }
}
