package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Colour scheme updates (Function1), by kind: 1 adds an imported scheme to the vault (replacing a
 * live one of the same name), 2 selects it in the settings; 8 is the settings' button of the selected scheme, drawn only for
 * one kept in the vault: its click takes the scheme out of the vault (a tombstone, as kind 1 leaves for a replaced one, so
 * sync removes it too), and the terminal's colours fall back to the first built-in (ThemeRegistry.find).
 */
public final class SchemeAction implements Function1<Object, Object>, ButtonConfig {
    public final Object scheme;
    public final byte kind;

    public SchemeAction(Object scheme, byte kind) {
        this.scheme = scheme;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        VaultStore.update(this);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 1: {
                ColourScheme imported = (ColourScheme) scheme;
                Vault vault = (Vault) arg;
                ArrayList schemes = new ArrayList();
                for (Object item : vault.colourSchemes) {
                    ColourScheme old = (ColourScheme) item;
                    schemes.add(!old.deleted && old.name.equals(imported.name) ? ColourScheme.copy(old, System.currentTimeMillis(), 0) : old);
                }
                schemes.add(imported);
                return vault.with(6, schemes);
            }
            case 2:
                return ((AppSettings) arg).with("theme", ((ColourScheme) scheme).name);
            case 8: {
                Vault vault = (Vault) arg;
                ArrayList schemes = new ArrayList();
                for (Object item : vault.colourSchemes) {
                    ColourScheme kept = (ColourScheme) item;
                    schemes.add(kept.id.equals(((ColourScheme) scheme).id) ? ColourScheme.copy(kept, System.currentTimeMillis(), 0) : kept);
                }
                return vault.with(6, schemes);
            }
            default:
                throw new IllegalStateException("SchemeAction kind " + kind);
        }
    }
}
