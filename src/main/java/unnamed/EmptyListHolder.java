package unnamed;

import java.util.Collections;
import java.util.List;

/** kotlin's EmptyList: the initial (empty) list of sync targets. */
public final class EmptyListHolder {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyListHolder() {
    }
}
