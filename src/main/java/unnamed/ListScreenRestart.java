/*
 * Calls one home-tab list composable again with the params, repository and flags captured at
 * construction, choosing the screen by kind; the changed argument that invoke receives is ignored.
 */
package unnamed;

// Restart of one home tab's list composable (kind 0 snippets, 1 forwards, 2 identities, 3 connections).
public final class ListScreenRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final LayoutSource params;
    public final Vault repository;
    public final int flags;

    public ListScreenRestart(LayoutSource params, Vault repository, int flags, byte kind) {
        this.kind = kind;
        this.params = params;
        this.repository = repository;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ql0 composer = AppContent.composer(composerObject);
        // Bit 0 is set to force the call, and updateChangedFlags adjusts the stored per-parameter
        // change bits before they are handed to the screen.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        switch (this.kind) {
            case 0:
                NetworkScreensKt.showAllItems(this.params, this.repository, composer, flags);
                break;
            case 1:
                NetworkScreensKt.showServerGroups(this.params, this.repository, composer, flags);
                break;
            case 2:
                NetworkScreensKt.showSelectedItem(this.params, this.repository, composer, flags);
                break;
            // Every kind other than 0, 1 or 2 lands here, so kind 3 and any unexpected value both
            // show the host list.
            default:
                NetworkScreensKt.showHostList(this.params, this.repository, composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
