/*
 * Builds the port forward editor form and labels its connection choices. The three-argument invoke
 * draws the fields from the dd1 states passed in, giving each field its own state wrapped in an
 * s80. The one-argument invoke serves as the connection dropdown's label function and looks ids up
 * in the Vault held by snapshot. The current direction decides which fields show and how the
 * listen address is worded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The port forward editor's column: Name, the SSH connection it goes over, the direction, the
 * listening address and port, the destination (not for SOCKS) and "Start when the connection
 * opens"; the save error is shown on top.
 */
public final class PortForwardEditorContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object>, Function1<Object, Object> {
    public final List sshConnections;
    public final dd1 snapshot;
    public final dd1 name;
    public final dd1 connection;
    public final dd1 error;
    public final dd1 direction;
    public final dd1 bindAddress;
    public final dd1 localPort;
    public final dd1 remoteHost;
    public final dd1 remotePort;
    public final dd1 autoStart;

    public PortForwardEditorContent(List sshConnections, dd1 snapshot, dd1 name, dd1 connection, dd1 error, dd1 direction,
                                    dd1 bindAddress, dd1 localPort, dd1 remoteHost, dd1 remotePort, dd1 autoStart) {
        this.sshConnections = sshConnections;
        this.snapshot = snapshot;
        this.name = name;
        this.connection = connection;
        this.error = error;
        this.direction = direction;
        this.bindAddress = bindAddress;
        this.localPort = localPort;
        this.remoteHost = remoteHost;
        this.remotePort = remotePort;
        this.autoStart = autoStart;
    }

    /** Label of a connection id in the connection choice. */
    @Override
    public final Object invoke(Object id) {
        Vault vault = (Vault) this.snapshot.getValue();
        // A null id (nothing picked yet) skips the lookup. An id missing from the vault also
        // yields null, and so the "Pick one" placeholder.
        ConnectionParams connection = id == null ? null : vault.findConnection((String) id);
        return connection == null ? "Pick one" : connection.displayName(vault);
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        // shouldExecute's first argument is false only when bit 4 of changed is set and bit 0 is
        // clear (changed & 17 == 16); if the composer then skips, the whole group is skipped.
        if (!composer.real.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        Object problem = this.error.getValue();
        // The save error, when there is one, is drawn above the fields as body text through its
        // toString.
        if (problem != null) {
            AppContent.text(problem.toString(), null, 0L, AppContent.typography(composer).getBodyMedium(), composer);
        }
        FormFields.textField("Name", (String) this.name.getValue(), new s80(this.name, (byte) 14), null, false, false, false, 0, false,
                null, null, false, composer, 0, 0);
        // The dropdown's choices are the connections' ids, not the objects. Both the selected
        // value and the labels therefore go through ids, with labels coming from this object's
        // invoke(id).
        ArrayList ids = new ArrayList();
        for (Object item : this.sshConnections) {
            ids.add(((ConnectionParams) item).id);
        }
        FormFields.dropdown("SSH connection", this.connection.getValue(), ids, this, new s80(this.connection, (byte) 14), composer, 0);
        // Read once per pass; the same value decides the listen label and whether the destination
        // fields are drawn.
        ForwardType kind = (ForwardType) this.direction.getValue();
        FormFields.dropdown("Direction", kind, Arrays.asList(ForwardType.values()), new LabelFormatter((byte) 18),
                new s80(this.direction, (byte) 14), composer, 0);
        // REMOTE listens on the server; LOCAL and DYNAMIC listen on this phone.
        FormFields.textField(kind == ForwardType.REMOTE ? "Listen on the server at" : "Listen on this phone at",
                (String) this.bindAddress.getValue(), new s80(this.bindAddress, (byte) 14), null, false, false, false, 0, false, null, null,
                false, composer, 0, 0);
        // The sixth argument is true here and for "To port", unlike the other text fields.
        FormFields.textField("Port", (String) this.localPort.getValue(), new s80(this.localPort, (byte) 14), null, false, true, false, 0,
                false, null, null, false, composer, 0, 0);
        // DYNAMIC forwards have no destination, so "To host" and "To port" are not drawn, but
        // their states keep whatever was typed.
        if (kind != ForwardType.DYNAMIC) {
            FormFields.textField("To host", (String) this.remoteHost.getValue(), new s80(this.remoteHost, (byte) 14), null, false, false,
                    false, 0, false, null, null, false, composer, 0, 0);
            FormFields.textField("To port", (String) this.remotePort.getValue(), new s80(this.remotePort, (byte) 14), null, false, true,
                    false, 0, false, null, null, false, composer, 0, 0);
        }
        // Any value other than Boolean.TRUE, null included, shows the switch off. This wrapper
        // uses kind 12, where the text fields use 14.
        FormFields.switchRow("Start when the connection opens", Boolean.TRUE.equals(this.autoStart.getValue()),
                new s80(this.autoStart, (byte) 12), composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
