/*
 * Broadcast receiver that resolves the requested forward and its connection from the vault, then
 * finds the first session for that connection whose status is not CLOSED. It then makes one of
 * four moves: remove the forward if it is active, start it if the session has an SSH connection,
 * queue it as pending, or open a new session that requests it.
 */
package com.rm.whelk.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.Map;

import unnamed.EventBus;
import unnamed.SessionRecord;
import unnamed.SessionStatus;
import unnamed.Vault;
import unnamed.SessionRegistry;
import unnamed.SetFactory;
import unnamed.Store;
import unnamed.ValueChecks;
import unnamed.PortForward;
import unnamed.ConnectionParams;

/**
 * Toggles the port forward named in the intent's "forward" extra.
 */
public final class ForwardToggle extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Store schemes = EventBus.schemes;
        String forwardId = intent.getStringExtra("forward");
        PortForward forward = ((Vault) schemes.getValue()).findForward(forwardId);

        // The receiver returns silently when the forward, or below its connection, is not in the
        // vault.
        if (forward == null) {
            return;
        }

        ConnectionParams connection = ((Vault) schemes.getValue())
                .findConnection(forward.connectionId);

        if (connection == null) {
            return;
        }

        SessionRecord session = null;

        // The first matching session wins, and closed sessions are skipped, so a reconnect is
        // started instead.
        for (SessionRecord s : (Iterable<SessionRecord>) SessionRegistry.sessionsAlias.getValue()) {
            if (ValueChecks.areEqual(s.params != null ? s.params.id : null, connection.id)
                    && s.status.getValue() != SessionStatus.CLOSED) {
                session = s;

                break;
            }
        }

        // An active forward is checked first, so a second tap turns it off rather than starting it
        // twice.
        if (session != null && ((Map) session.forwards.getValue()).containsKey(forward.id)) {
            session.removeForward(forward.id);
        } else if (session != null && session.sshConnection != null) {
            session.startForward(forward);
        } else if (session != null) {
            ((Collection) session.pendingForwards).add(forward.id);
        } else {
            // No open session for this connection: connect with the forward requested.
            SessionRegistry.createSessionDefaults(
                    context,
                    connection,
                    SetFactory.setOf(forward.id),
                    24
            );
        }
    }

}
