/*
 * Marks one snippet, group or port forward as deleted inside the stored vault, then leaves the
 * editor. The entry's id and one timestamp are read first. VaultStore.update then gets a function
 * that rebuilds the chosen list from the vault it is given. back() runs after that call returns.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The confirmed Delete of the snippet (kind 12), group (13) and port forward (14) editors: the
 * entry stays in the vault as a tombstone (so a sync removes it elsewhere too), then the editor closes.
 */
public final class DeleteEntryAction implements jk0 {
    public final byte kind;
    public final LayoutSource navigator;
    public final Object entry;

    public DeleteEntryAction(LayoutSource navigator, Object entry, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.entry = entry;
    }

    @Override
    public final Object a() {
        final String id = ((SyncableItem) this.entry).getId();
        // One timestamp is taken before the update, so every tombstone this delete writes carries
        // the same time.
        final long now = System.currentTimeMillis();
        // Kind 12 picks slot 3 (snippets), 13 picks slot 2 (groups), and any other kind picks slot
        // 4 (forwards). The same number chooses the list below and the slot that vault.with
        // replaces.
        final int index = this.kind == 12 ? 3 : this.kind == 13 ? 2 : 4;
        VaultStore.update(value -> {
            Vault vault = (Vault) value;
            java.util.List list = index == 3 ? vault.snippets : index == 2 ? vault.groups : vault.forwards;
            ArrayList updated = new ArrayList();
            for (Object item : list) {
                // Entries with another id pass through unchanged. Each entry with this id, even if
                // several share it, becomes a copy stamped with now and with deleted set to true,
                // and its other fields are kept.
                if (!((SyncableItem) item).getId().equals(id)) {
                    updated.add(item);
                } else if (item instanceof Snippet) {
                    Snippet s = (Snippet) item;
                    updated.add(new Snippet(s.id, s.name, s.text, s.enter, now, true));
                } else if (item instanceof Group) {
                    Group g = (Group) item;
                    updated.add(new Group(g.id, g.name, g.colour, now, true));
                } else {
                    PortForward f = (PortForward) item;
                    updated.add(new PortForward(f.id, f.name, f.connectionId, f.kind, f.bindHost, f.bindPort, f.destHost, f.destPort,
                            f.autoStart, now, true));
                }
            }
            return vault.with(index, updated);
        });
        this.navigator.back();
        return kotlin.Unit.INSTANCE;
    }
}
