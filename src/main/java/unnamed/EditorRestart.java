/*
 * Runs as the restart lambda of one of four editor screens. It keeps the screen's navigator, the
 * record id and the saved changed flags. invoke redraws that screen with the composer it is given.
 * The second argument is ignored.
 */
package unnamed;

// Restart of an editor screen (kind 0 snippet, 1 group, 2 connection, 3 identity).
public final class EditorRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Picks the editor. Any value other than 0, 1 or 2 falls to the identity editor.
     */
    public final byte kind;
    public final LayoutSource navigator;
    public final String id;
    public final int changed;

    public EditorRestart(LayoutSource navigator, String id, int changed, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.id = id;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object ignored) {
        ql0 composer = AppContent.composer(composerObject);
        // Sets the low bit of the saved flags and passes them through updateChangedFlags, as
        // Compose restart lambdas do, before handing them on.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                ConnectionScreens.snippetEditor(this.navigator, this.id, composer, flags);
                break;
            case 1:
                ConnectionScreens.groupEditor(this.navigator, this.id, composer, flags);
                break;
            case 2:
                ConnectionScreens.connectionEditor(this.navigator, this.id, composer, flags);
                break;
            default:
                ConnectionScreens.identityEditor(this.navigator, this.id, composer, flags);
                break;
        }
        // The screen function has already drawn into the composer, so only Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}
