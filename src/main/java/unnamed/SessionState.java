// A port forward's handle (Closeable). Kind 0 wraps a local forward: closing stops its accept loop (the server
// socket). Kind 1 is what SshConnection.register returns: closing unregisters the handle and closes it.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.net.ServerSocket;

import net.schmizz.sshj.connection.channel.direct.LocalPortForwarder;

public final class SessionState implements Closeable {
    public final Object owner;
    public final Closeable resource;
    public final byte kind;

    public SessionState(LocalPortForwarder forwarder, ServerSocket serverSocket, byte kind) {
        this.owner = forwarder;
        this.resource = serverSocket;
        this.kind = kind;
    }

    public SessionState(SshConnection connection, Closeable resource, byte kind) {
        this.owner = connection;
        this.resource = resource;
        this.kind = kind;
    }

    @Override
    public void close() throws IOException {
        if (kind == 0) {
            try {
                ((LocalPortForwarder) owner).close();
            } finally {
                resource.close();
            }
            return;
        }
        SshConnection connection = (SshConnection) owner;
        synchronized (connection.forwards) {
            connection.forwards.remove(resource);
        }
        resource.close();
    }
}
