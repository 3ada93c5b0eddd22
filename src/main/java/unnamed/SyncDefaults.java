package unnamed;

import java.util.Collections;
import java.util.List;

/** Sync targets used while files/sync.bin is missing or unreadable: none. */
public final class SyncDefaults {
    public static final List initial = Collections.emptyList();

    private SyncDefaults() {
    }
}
