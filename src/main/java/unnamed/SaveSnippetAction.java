/*
 * Saves the snippet editor's name, command text and send-Enter flag under the edited snippet's id
 * and the current time. It rebuilds the vault's snippet list so that this snippet replaces the
 * entry with the same id or is appended, then goes back. A null or blank command returns at once
 * without showing any message, leaving the editor open.
 */
package unnamed;

import java.util.ArrayList;

// Save of the snippet editor (kind 1): the snippet replaces the edited one in the vault (or is added); an empty command is refused.
public final class SaveSnippetAction implements jk0 {
    public final byte kind;
    public final LayoutSource navigator;
    public final Snippet initial;
    public final dd1 name;
    public final dd1 text;
    public final dd1 sendEnter;

    public SaveSnippetAction(LayoutSource navigator, Snippet initial, dd1 name, dd1 text, dd1 sendEnter, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.initial = initial;
        this.name = name;
        this.text = text;
        this.sendEnter = sendEnter;
    }

    @Override
    public final Object a() {
        String command = (String) this.text.getValue();
        // A command made only of spaces counts as empty, but an accepted command is stored
        // untrimmed, unlike the name.
        if (command == null || command.trim().isEmpty()) {
            return kotlin.Unit.INSTANCE;
        }
        final Snippet saved = new Snippet(this.initial.id, ((String) this.name.getValue()).trim(), command,
                Boolean.TRUE.equals(this.sendEnter.getValue()), System.currentTimeMillis(), false);
        VaultStore.update(value -> {
            Vault vault = (Vault) value;
            ArrayList snippets = new ArrayList();
            boolean replaced = false;
            for (Object item : vault.snippets) {
                if (((Snippet) item).id.equals(saved.id)) {
                    snippets.add(saved);
                    replaced = true;
                } else {
                    snippets.add(item);
                }
            }
            if (!replaced) {
                snippets.add(saved);
            }
            return vault.with(3, snippets);
        });
        this.navigator.back();
        return kotlin.Unit.INSTANCE;
    }
}
