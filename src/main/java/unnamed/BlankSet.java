package unnamed;

import java.util.Collections;
import java.util.Set;

/** kotlin's EmptySet under the name PrefsKeyStore uses. */
public final class BlankSet {
    public static final Set INSTANCE = Collections.emptySet();

    private BlankSet() {
    }
}
