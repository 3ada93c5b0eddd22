// kotlin.collections.EmptyList as R8 named it here.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyListObject {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyListObject() {
    }
}
