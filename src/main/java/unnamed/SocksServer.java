// Dynamic port forward: a SOCKS4/4a/5 server on a local port (also called Acceptor by the accept loop, DispatchRunnable
// kind 12). Each client's CONNECT is opened through the SSH connection (connector: host, port -> DirectConnection)
// and the bytes are piped both ways.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function2;

public final class SocksServer implements Closeable {
    public final String bindHost;
    public final int port;
    public final Function2<Object, Object, Object> connector;
    public final ServerSocket serverSocket;
    public final ExecutorService executor = Executors.newCachedThreadPool(new SessionThreadFactory((byte) 1));
    public volatile boolean stopped;

    public SocksServer(String bindHost, int port, Function2 connector) throws IOException {
        this.bindHost = bindHost;
        this.port = port;
        this.connector = connector;
        this.serverSocket = new ServerSocket();
    }

    @Override
    public void close() throws IOException {
        stopped = true;
        try {
            serverSocket.close();
        } finally {
            executor.shutdownNow();
        }
    }
}
