package unnamed;

// Thin hand-on to androidx.compose.ui.focus.FocusRequester under an invented name: scheduleReconnect(r) asks for the
// focus (requestFocus) of r's requester. Subclasses may act differently in request().
public class Reconnector {
    public final androidx.compose.ui.focus.FocusRequester requester;

    public Reconnector(androidx.compose.ui.focus.FocusRequester requester) {
        this.requester = requester;
    }

    public void request() {
        if (this.requester != null) {
            rg0.requestFocus(this.requester);
        }
    }

    public static void scheduleReconnect(Reconnector target) {
        target.request();
    }
}
