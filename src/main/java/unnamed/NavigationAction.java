/*
 * Navigates to a connection's editor when the jk0 is invoked.
 */
package unnamed;

// Long-click on a connection row: opens its editor.
public final class NavigationAction implements jk0 {
    public final byte kind;
    public final LayoutSource params;
    public final ConnectionParams connection;

    public NavigationAction(LayoutSource params, ConnectionParams connection, byte kind) {
        this.kind = kind;
        this.params = params;
        this.connection = connection;
    }

    @Override
    public final Object a() {
        // The id is read from the stored ConnectionParams at click time, not when this action is
        // built.
        this.params.navigate(Route.connectionEditor(this.connection.id));
        // Returning Unit satisfies jk0's result.
        return kotlin.Unit.INSTANCE;
    }
}
