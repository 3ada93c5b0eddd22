/*
 * Holds a list of menu components. EMPTY wraps the shared empty list, and toString joins the
 * components with a newline and a tab between them.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY;
    public final List components;
    
    static {
        EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
    }
    
    public TextContextMenuData(final List components) {
        this.components = components;
    }
    
    @Override
    public final String toString() {
        return "TextContextMenuData(components=" + Joiner.join(this.components, "\n\t", null, 56) + ")";
    }
}
