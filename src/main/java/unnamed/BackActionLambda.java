package unnamed;

// The session screen's back arrow: a closed session is left at once, an open one asks first.
public final class BackActionLambda implements jk0 {
    public final LayoutSource uiController;
    public final androidx.compose.runtime.State sessionState;
    public final androidx.compose.runtime.MutableState showCloseConfirm;

    public BackActionLambda(LayoutSource uiController, Object sessionState, Object showCloseConfirm) {
        this.uiController = uiController;
        this.sessionState = (androidx.compose.runtime.State) sessionState;
        this.showCloseConfirm = (androidx.compose.runtime.MutableState) showCloseConfirm;
    }

    @Override
    public Object a() {
        if (this.sessionState.getValue() == SessionStatus.CLOSED) {
            this.uiController.back();
        } else {
            this.showCloseConfirm.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
