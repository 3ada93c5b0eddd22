/*
 * Checks the form in a fixed order: connection, bind port, remote port, then remote host. The
 * first check that fails writes its message to error and returns without touching the vault, so
 * only one problem is shown at a time. Dynamic forwards skip the destination checks and store port
 * 0. When all checks pass, the forward is built with the edited id and the current time, then
 * replaces the entry with the same id in the vault's forward list or is appended, after which
 * error is cleared and the editor goes back.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Save of the port forward editor: needs an SSH connection and valid ports; the forward replaces
 * the edited one in the vault (or is added) and the editor closes. Problems go to error.
 */
public final class SavePortForwardAction implements jk0 {
    public final LayoutSource navigator;
    public final dd1 snapshot;
    public final dd1 connection;
    public final dd1 error;
    public final PortForward initial;
    public final dd1 name;
    public final dd1 direction;
    public final dd1 bindAddress;
    public final dd1 localPort;
    public final dd1 remoteHost;
    public final dd1 remotePort;
    public final dd1 autoStart;

    public SavePortForwardAction(LayoutSource navigator, dd1 snapshot, dd1 connection, dd1 error, PortForward initial, dd1 name,
                                 dd1 direction, dd1 bindAddress, dd1 localPort, dd1 remoteHost, dd1 remotePort, dd1 autoStart) {
        this.navigator = navigator;
        this.snapshot = snapshot;
        this.connection = connection;
        this.error = error;
        this.initial = initial;
        this.name = name;
        this.direction = direction;
        this.bindAddress = bindAddress;
        this.localPort = localPort;
        this.remoteHost = remoteHost;
        this.remotePort = remotePort;
        this.autoStart = autoStart;
    }

    @Override
    public final Object a() {
        String connectionId = (String) this.connection.getValue();
        Vault vault = (Vault) this.snapshot.getValue();
        // The connection id must be non-empty and must resolve in the snapshot vault; an id whose
        // connection is not found in the snapshot is rejected like an empty one.
        if (connectionId == null || connectionId.isEmpty() || vault.findConnection(connectionId) == null) {
            this.error.setValue("Pick the SSH connection to forward through");
            return kotlin.Unit.INSTANCE;
        }
        ForwardType kind = (ForwardType) this.direction.getValue();
        // Any parse result of zero or below stops the save, so the check at 192 is what rejects a
        // bad local port.
        int bindPort = ConnectionScreens.parsePort(-1, (String) this.localPort.getValue());
        if (bindPort <= 0) {
            this.error.setValue("The port is a number from 1 to 65535");
            return kotlin.Unit.INSTANCE;
        }
        // A SOCKS forward has no fixed destination.
        int destPort = kind == ForwardType.DYNAMIC ? 0 : ConnectionScreens.parsePort(-1, (String) this.remotePort.getValue());
        // For DYNAMIC, destPort is 0 and this check is skipped, so the stored forward has remote
        // port 0.
        if (kind != ForwardType.DYNAMIC && destPort <= 0) {
            this.error.setValue("The remote port is a number from 1 to 65535");
            return kotlin.Unit.INSTANCE;
        }
        // The host is trimmed for every kind, so a null remoteHost value throws even for a dynamic
        // forward.
        String destHost = ((String) this.remoteHost.getValue()).trim();
        if (kind != ForwardType.DYNAMIC && destHost.isEmpty()) {
            this.error.setValue("No host to forward to");
            return kotlin.Unit.INSTANCE;
        }
        // Name and bind address are trimmed, and autoStart is true only for Boolean.TRUE.
        final PortForward saved = new PortForward(this.initial.id, ((String) this.name.getValue()).trim(), connectionId, kind,
                ((String) this.bindAddress.getValue()).trim(), bindPort, destHost, destPort, Boolean.TRUE.equals(this.autoStart.getValue()),
                System.currentTimeMillis(), false);
        VaultStore.update(value -> {
            Vault current = (Vault) value;
            ArrayList forwards = new ArrayList();
            boolean replaced = false;
            for (Object item : current.forwards) {
                if (((PortForward) item).id.equals(saved.id)) {
                    forwards.add(saved);
                    replaced = true;
                } else {
                    forwards.add(item);
                }
            }
            if (!replaced) {
                forwards.add(saved);
            }
            return current.with(4, forwards);
        });
        // Reached only after every check has passed, so an earlier message is cleared only by a
        // successful save.
        this.error.setValue(null);
        this.navigator.back();
        return kotlin.Unit.INSTANCE;
    }
}
