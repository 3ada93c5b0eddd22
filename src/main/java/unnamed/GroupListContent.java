package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

/**
 * LazyColumn content of the forwards tab (kind 3): the tab's description, then one row per port
 * forward (ColourPreviewContent kind 0: name, route, switch) with its connection and open session.
 */
public final class GroupListContent implements Function1<Object, Object>, jk0, Function3<Object, Object, Object, Object> {
    public final byte kind;
    public final List sorted;
    public final Vault repository;
    public final LayoutSource params;
    public final dd1 activeSessions;
    public final Context context;
    public final Object target;

    public GroupListContent(List sorted, Vault repository, LayoutSource params, dd1 activeSessions, Context context, byte kind) {
        this(kind, sorted, repository, params, activeSessions, context, null);
    }

    private GroupListContent(byte kind, List sorted, Vault repository, LayoutSource params, dd1 activeSessions, Context context, Object target) {
        this.kind = kind;
        this.sorted = sorted;
        this.repository = repository;
        this.params = params;
        this.activeSessions = activeSessions;
        this.context = context;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        // p70.h (the LazyColumn shim) hands its content the p11 wrapper of the real scope.
        LazyListScope scope = scopeObject instanceof p11 ? ((p11) scopeObject).real : (LazyListScope) scopeObject;
        scope.item("title", null, AppContent.content3(new MenuActionFunction((byte) 4)));
        for (Object element : this.sorted) {
            PortForward forward = (PortForward) element;
            scope.item(new KindDispatcher((byte) 6).invoke(forward), null, (Function3) new GroupListContent((byte) 4, sorted, repository, params, activeSessions, context, forward));
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 4: one forward's row: its name, the error that stopped it or else its connection, and the switch; a tap opens
     * its editor. It is on while the open session of its connection runs it (that session's forwards and errors are
     * collected here).
     */
    @Override
    public final Object invoke(Object itemScope, Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        if (!composer.real.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        PortForward forward = (PortForward) this.target;
        ConnectionParams connection = this.repository.findConnection(forward.connectionId);
        SessionRecord session = null;
        for (Object element : (List) this.activeSessions.getValue()) {
            SessionRecord candidate = (SessionRecord) element;
            if (candidate.connection != null && connection != null && connection.id.equals(candidate.connection.id)
                    && candidate.state.getValue() != SessionStatus.CLOSED) {
                session = candidate;
                break;
            }
        }
        n92 running = session == null ? NONE : session.forwards;
        n92 errors = session == null ? NONE : session.forwardEvents;
        boolean on = ((Map) nb0.p(running, running.getValue(), composer, 0, 0).getValue()).containsKey(forward.id);
        Object error = ((Map) nb0.p(errors, errors.getValue(), composer, 0, 0).getValue()).get(forward.id);
        String detail = error != null ? String.valueOf(error) : connection != null ? connection.displayName(this.repository) : "";
        // ListItem with overline, colours and elevations defaulted (452), as the connection rows.
        jk0 onClick = new GroupListContent((byte) 5, sorted, repository, params, activeSessions, context, forward);
        z60.l(AppContent.label(forward.displayName()), NetworkScreensKt.composeWithCallbacks(ha1.a, onClick, null), AppContent.label(detail), null,
                new ColourPreviewContent(on, forward, this.context, connection, session), null, composer, 0, 452);
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 5: the row's tap opens the forward's editor. */
    @Override
    public final Object a() {
        this.params.navigate(Route.forwardEditor(((PortForward) this.target).id, null));
        return kotlin.Unit.INSTANCE;
    }

    private static final n92 NONE = Store.create(java.util.Collections.emptyMap());
}
