// Closes a remote port forward: asks the server to stop listening.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import net.schmizz.sshj.connection.channel.forwarded.RemotePortForwarder;

public final class RemoteForwardHandle implements Closeable {
    public final SshConnection connection;
    public final RemotePortForwarder forwarder;
    public final RemotePortForwarder.Forward forward;

    public RemoteForwardHandle(SshConnection connection, RemotePortForwarder forwarder, RemotePortForwarder.Forward forward) {
        this.connection = connection;
        this.forwarder = forwarder;
        this.forward = forward;
    }

    @Override
    public void close() throws IOException {
        // Once the connection is closed, close returns quietly; before that, each call to close
        // calls cancel again.
        if (connection.closed) return;
        // A failure from cancel propagates out of close.
        forwarder.cancel(forward);
    }
}
