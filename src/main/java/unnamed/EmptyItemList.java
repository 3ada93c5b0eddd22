package unnamed;

import java.util.Collections;
import java.util.List;

/** kotlin's EmptyList under the name ColourScheme uses for an empty ansi list. */
public final class EmptyItemList {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyItemList() {
    }
}
