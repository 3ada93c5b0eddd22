/*
 * a() first closes the forwards dialog by setting showForwards to false. It then navigates to the
 * forward editor with a null forward id and the session's connection id, or null when the session
 * has no connection.
 */
package unnamed;

// "Add forward" of the session's port-forwards dialog (kind 0): opens the forward editor for this session's connection.
public final class ForwardsActionLambda implements jk0 {
    public final LayoutSource uiController;
    public final SessionRecord session;
    public final androidx.compose.runtime.MutableState showForwards;
    public final byte kind;

    /**
     * showForwards arrives as Object and is cast here, so a value of the wrong type fails at
     * construction rather than on click.
     */
    public ForwardsActionLambda(LayoutSource uiController, SessionRecord session, Object showForwards, byte kind) {
        this.uiController = uiController;
        this.session = session;
        this.showForwards = (androidx.compose.runtime.MutableState) showForwards;
        this.kind = kind;
    }

    @Override
    public Object a() {
        this.showForwards.setValue(Boolean.FALSE);
        this.uiController.navigate(Route.forwardEditor(null, this.session.connection != null ? this.session.connection.id : null));
        return kotlin.Unit.INSTANCE;
    }
}
