package unnamed;

import java.util.ArrayList;
import java.util.List;

// The colour schemes offered in pickers: ThemeRegistry's built-ins, and their names plus the vault's imported ones.
public final class ColourSchemes {
    public static final List schemes = ThemeRegistry.schemes;
    public static final List builtIn = ThemeRegistry.schemes;

    private ColourSchemes() {
    }

    public static ArrayList namesFor(Vault vault) {
        return ThemeRegistry.names(vault);
    }

    public static ArrayList names(Vault vault) {
        return ThemeRegistry.names(vault);
    }
}
