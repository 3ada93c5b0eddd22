package unnamed;

import java.util.Collections;
import java.util.List;

/** What an import read: connections, identities, port forwards, known host keys, and lines it could not import. */
public final class ConfigResult {
    public final List connections;
    public final List identities;
    public final List portForwards;
    public final List hostKeys;
    public final List notImported;

    public ConfigResult(List connections, List identities, List portForwards, List hostKeys, List notImported) {
        this.connections = connections;
        this.identities = identities;
        this.portForwards = portForwards;
        this.hostKeys = hostKeys;
        this.notImported = notImported;
    }

    /** A set bit of mask gives that list its default (empty): 1 connections, 2 identities, 4 forwards, 8 host keys, 16 not imported. */
    public ConfigResult(List connections, List identities, List portForwards, List hostKeys, List notImported, int mask) {
        this((mask & 1) != 0 ? Collections.emptyList() : connections, (mask & 2) != 0 ? Collections.emptyList() : identities,
                (mask & 4) != 0 ? Collections.emptyList() : portForwards, (mask & 8) != 0 ? Collections.emptyList() : hostKeys,
                (mask & 16) != 0 ? Collections.emptyList() : notImported);
    }
}
