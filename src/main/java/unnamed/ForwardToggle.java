/*
 * Turns a switch value into one of four outcomes for the session and connection captured at
 * construction: stop, start, queue, or open a new session. Either of the captured values may be
 * null.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * A forward row's switch: on starts the forward in the open session of its connection (queued
 * while that session is still connecting), or connects first; off stops it.
 */
public final class ForwardToggle implements Function1<Object, Object> {
    public final SessionRecord session;
    public final PortForward forward;
    public final ConnectionParams connection;
    public final Context context;

    public ForwardToggle(SessionRecord session, PortForward forward, ConnectionParams connection, Context context) {
        this.session = session;
        this.forward = forward;
        this.connection = connection;
        this.context = context;
    }

    @Override
    public final Object invoke(Object checked) {
        // Anything but Boolean.TRUE counts as off, including null.
        boolean on = Boolean.TRUE.equals(checked);
        SessionRecord session = this.session;
        if (!on) {
            // Removal only happens when the session's forwards map holds this id, so switching off
            // an idle forward does nothing.
            if (session != null && ((Map) session.forwards.getValue()).containsKey(this.forward.id)) {
                session.removeForward(this.forward.id);
            }
            return kotlin.Unit.INSTANCE;
        }
        // With an sshConnection the forward starts at once. A session without one queues the id in
        // pendingForwards. With no session, a new one is created carrying the id as its only
        // pending forward. With neither, nothing happens.
        if (session != null && session.sshConnection != null) {
            session.startForward(this.forward);
        } else if (session != null) {
            session.pendingForwards.add(this.forward.id);
        } else if (this.connection != null) {
            SessionRegistry.createSessionDefaults(this.context, this.connection, Collections.singleton(this.forward.id), 24);
        }
        return kotlin.Unit.INSTANCE;
    }
}
