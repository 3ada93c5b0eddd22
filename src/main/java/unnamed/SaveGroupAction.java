/*
 * Builds a group from the trimmed name field, the colour field's Long value, the edited group's id
 * and the current time. It then rebuilds the vault's group list so that this group takes the place
 * of the entry with the same id, or is appended when none matches, and calls navigator.back()
 * after requesting the update.
 */
package unnamed;

import java.util.ArrayList;

// Save of the group editor (kind 2): the group with the typed name and chosen colour replaces the edited one in the vault (or is added).
public final class SaveGroupAction implements jk0 {
    public final byte kind;
    public final LayoutSource navigator;
    public final Group initial;
    public final dd1 name;
    public final dd1 color;

    public SaveGroupAction(LayoutSource navigator, Group initial, dd1 name, dd1 color, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.initial = initial;
        this.name = name;
        this.color = color;
    }

    @Override
    public final Object a() {
        // A null name value would throw here before anything is written.
        String name = ((String) this.name.getValue()).trim();
        // The id comes from initial, so whether this replaces or appends depends only on whether
        // that id is already in the vault.
        final Group saved = new Group(this.initial.id, name, (Long) this.color.getValue(), System.currentTimeMillis(), false);
        VaultStore.update(value -> {
            Vault vault = (Vault) value;
            ArrayList groups = new ArrayList();
            boolean replaced = false;
            // The copy keeps the list order, and a replaced group stays at its old position.
            for (Object item : vault.groups) {
                if (((Group) item).id.equals(saved.id)) {
                    groups.add(saved);
                    replaced = true;
                } else {
                    groups.add(item);
                }
            }
            if (!replaced) {
                groups.add(saved);
            }
            return vault.with(2, groups);
        });
        this.navigator.back();
        return kotlin.Unit.INSTANCE;
    }
}
