package unnamed;

import kotlin.jvm.functions.Function1;

// Sort key of the forwards tab (kind 2): the display name of the forward's connection.
public final class GroupSortKey implements Function1<Object, Object> {
    public final byte kind;
    public final Vault repository;

    public GroupSortKey(Vault repository, byte kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object forward) {
        ConnectionParams connection = this.repository.findConnection(((PortForward) forward).connectionId);
        return connection == null ? "" : connection.displayName(this.repository).toLowerCase(java.util.Locale.ROOT);
    }
}
