package unnamed;

import android.content.Context;
import java.util.List;

// The session switcher under the title: one item per open session; picking another shows that session here.
public final class SessionMenuLambda implements kotlin.jvm.functions.Function3 {
    public final SessionRecord session;
    public final LayoutSource uiController;
    public final Context context;
    public final androidx.compose.runtime.State sessionsState;
    public final androidx.compose.runtime.MutableState expanded;

    public SessionMenuLambda(SessionRecord session, LayoutSource uiController, Context context, Object sessionsState, Object expanded) {
        this.session = session;
        this.uiController = uiController;
        this.context = context;
        this.sessionsState = (androidx.compose.runtime.State) sessionsState;
        this.expanded = (androidx.compose.runtime.MutableState) expanded;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        final ql0 composer = AppHelpers.composer(composerArg);
        final int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        for (Object item : (List) this.sessionsState.getValue()) {
            final SessionRecord other = (SessionRecord) item;
            AppHelpers.menuItem(other == this.session ? other.title + " \u2713" : other.title, () -> {
                this.expanded.setValue(Boolean.FALSE);
                if (other != this.session) {
                    this.uiController.back();
                    this.uiController.navigate(new SessionRoute(other.id));
                }
                return kotlin.Unit.INSTANCE;
            }, composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
