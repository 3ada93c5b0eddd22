package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Labels of the connection form's choices that name vault entries by id: kind 1 identities,
 * kind 2 jump hosts (connections), kind 3 snippets. null is the "none" choice.
 */
public final class b10 implements Function1<Object, Object> {
    public final byte kind;
    public final k92 vault;

    public b10(k92 vault, byte kind) {
        this.kind = kind;
        this.vault = vault;
    }

    @Override
    public final Object invoke(Object value) {
        Vault vault = (Vault) this.vault.getValue();
        String id = (String) value;
        switch (this.kind) {
            case 1: {
                if (id == null) {
                    return "None, type a username";
                }
                Identity identity = vault.findIdentity(id);
                return identity == null ? id : identity.displayName();
            }
            case 2: {
                if (id == null) {
                    return "Direct";
                }
                ConnectionParams connection = vault.findConnection(id);
                return connection == null ? id : connection.displayName(vault);
            }
            default: {
                if (id == null) {
                    return "None";
                }
                Snippet snippet = vault.findSnippet(id);
                if (snippet == null) {
                    return id;
                }
                // An unnamed snippet is shown as "Snippet", as its row (TextRenderLambda) names it.
                return snippet.name != null && !snippet.name.isEmpty() ? snippet.name : "Snippet";
            }
        }
    }
}
