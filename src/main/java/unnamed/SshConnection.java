/*
 * Wraps one sshj login, reached directly, through a chain of jump hosts or through a proxy
 * handshake, together with the port forwards opened on it. connect builds each hop and registers
 * every client and proxy socket so close can tear them down. It returns the authenticated client,
 * which the caller must store in client before execCommand or the forward starters reach it
 * through requireClient. Forwards and other closeables go into forwards. close sets closed, which
 * connect checks to turn failures into cancellation, and then closes the forwards and disconnects
 * the clients.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import net.schmizz.sshj.DefaultConfig;
import net.schmizz.sshj.SSHClient;
import net.schmizz.sshj.common.Buffer;
import net.schmizz.sshj.connection.ConnectionException;
import net.schmizz.sshj.connection.channel.AbstractChannel;
import net.schmizz.sshj.connection.channel.direct.LocalPortForwarder;
import net.schmizz.sshj.connection.channel.direct.Parameters;
import net.schmizz.sshj.connection.channel.direct.Session;
import net.schmizz.sshj.connection.channel.forwarded.RemotePortForwarder;
import net.schmizz.sshj.connection.channel.forwarded.SocketForwardingConnectListener;
import net.schmizz.sshj.transport.TransportException;
import net.schmizz.sshj.userauth.UserAuthException;
import net.schmizz.sshj.userauth.keyprovider.FileKeyProvider;
import net.schmizz.sshj.userauth.keyprovider.KeyProvider;
import net.schmizz.sshj.userauth.method.AuthKeyboardInteractive;
import net.schmizz.sshj.userauth.method.AuthMethod;
import net.schmizz.sshj.userauth.method.AuthPassword;
import net.schmizz.sshj.userauth.method.AuthPublickey;
import kotlin.jvm.functions.Function1;

public final class SshConnection implements Closeable {
    /**
     * Every SSHClient created by connect, in creation order, with jump hosts before the hosts
     * behind them; guarded by its own monitor.
     */
    public final ArrayList clients;
    /**
     * Closeables that close must release: proxy sockets and whatever register adds; guarded by its
     * own monitor.
     */
    public final ArrayList forwards;
    public final AuthConfig logger;
    public final PasswordPromptProvider agentHandler;
    public final SecurityKeySigner keyFileProvider;
    public SSHClient client;
    public final Function1<Object, Object> keyProviderFactory;
    /**
     * Guarded by this; set once the agent handler is attached to the connection, so later sessions
     * only send the channel request.
     */
    public boolean agentAttached;
    /**
     * Read by connect; a true value turns the jump-chain check or an auth failure into
     * PasswordCancelledException.
     */
    public volatile boolean closed;
    /**
     * Read after an auth failure; when true, the failure becomes PasswordCancelledException.
     */
    public volatile boolean loginAborted;
    /**
     * Case-insensitive, dot-all pattern that matches text containing "password" and ending with a
     * colon plus optional whitespace.
     */
    public static final xu1 passwordPattern = new xu1("(?is).*password.*:\\s*");
    public static final HashMap cache = new HashMap<>();
    public static final Set supportedKeyTypes = kg.n0(new String[]{"ssh-dss", "ssh-dss-cert-v01@openssh.com", "ssh-rsa", "ssh-rsa-cert-v01@openssh.com"});
    public static final SshConnectionCompanion Companion = new SshConnectionCompanion();

    public SshConnection(ConnectionInfo conn, AuthConfig logger, KnownHostsLookup knownHosts, PasswordPromptProvider agentHandler, SecurityKeySigner keyFileProvider, Function1<Object, Object> keyProviderFactory) {
        this.logger = logger;
        this.agentHandler = agentHandler;
        this.keyFileProvider = keyFileProvider;
        this.keyProviderFactory = keyProviderFactory;
        this.clients = new ArrayList<>();
        this.forwards = new ArrayList<>();
    }

    public final SSHClient connect(ConnectionInfo conn) {
        try {
            ConnectionInfo jumpHost = conn.jumpHost;
            // The recursion connects the whole jump chain first, starting with the hop nearest
            // this device, so those clients enter clients before this one.
            SSHClient jumpClient = jumpHost != null ? this.connect(jumpHost) : null;
            // Checked after the jump chain, so a close during that time stops before another
            // client is made.
            if (this.closed) {
                throw new PasswordCancelledException();
            }

            DefaultConfig config = SshConnectionCompanion.buildConfig(conn.compression, conn.legacyAlgorithms);
            SSHClient client = new SSHClient(config);
            synchronized (this.clients) {
                // Registered before connecting, so close can disconnect it even while the
                // connection or login is still in progress.
                this.clients.add(client);
            }

            client.setConnectTimeout(20000);
            client.addHostKeyVerifier(new HostKeyCheckVerifier(this, conn));
            client.getConnection().getKeepAlive().setKeepAliveInterval(conn.keepAliveInterval);
            if (jumpClient != null) {
                this.logger.showStatus("Connecting to " + conn.host + " through " + conn.jumpHost.host + "…");
                // Through a jump host, the TCP stream is a direct connection channel opened on the
                // previous hop's client.
                client.connectVia(jumpClient.newDirectConnection(conn.host, conn.port));
            } else {
                ProxySettings proxy = conn.proxy;
                if (proxy.type != ProxyType.NONE) {
                    this.logger.showStatus("Connecting to " + conn.host + ':' + conn.port + " through " + proxy.host + "…");
                    Socket socket = new Socket();
                    try {
                        socket.connect(new InetSocketAddress(proxy.host, proxy.port), 20000);
                        // The 20-second read timeout covers only the proxy handshake; setting it
                        // to 0 afterwards lets the SSH stream sit idle without read timeouts.
                        socket.setSoTimeout(20000);
                        // Ordinals 1, 2 and 3 pick the handshake; 0 and any other value throw.
                        int ordinal = proxy.type.ordinal();
                        if (ordinal == 0) {
                            throw new IllegalArgumentException("No proxy");
                        }
                        if (ordinal == 1) {
                            ProxyHandshakes.httpConnect(socket, proxy, conn.host, conn.port);
                        } else if (ordinal == 2) {
                            ProxyHandshakes.socks4Connect(socket, proxy, conn.host, conn.port);
                        } else if (ordinal == 3) {
                            ProxyHandshakes.socks5Connect(socket, proxy, conn.host, conn.port);
                        } else {
                            throw new us();
                        }
                        socket.setSoTimeout(0);
                    } catch (Exception e) {
                        Throwable failure = e;
                        try {
                            socket.close();
                        } catch (Throwable ignored) {
                        }
                        // The socket is closed first so it is not left open, and non-IO failures
                        // are wrapped so callers see an IOException.
                        if (!(failure instanceof IOException)) {
                            failure = new IOException(failure.getMessage(), failure);
                        }
                        throw failure;
                    }

                    synchronized (this.forwards) {
                        // The proxy socket goes into forwards so close shuts it.
                        this.forwards.add(socket);
                    }

                    client.connectVia(socket.getInputStream(), socket.getOutputStream());
                } else {
                    this.logger.showStatus("Connecting to " + conn.host + ':' + conn.port + "…");
                    client.connect(conn.host, conn.port);
                }
            }

            String username = conn.username;
            // An empty username is asked for in a dialog, and a null answer ends the connect with
            // PasswordCancelledException.
            if (username.length() == 0) {
                username = PasswordDialogs.ask(new TextData(this.logger.sessionId, conn.host, "Log in as", "Username", false));
                if (username == null) {
                    throw new PasswordCancelledException();
                }
            }

            ConnectionInfo login = ConnectionInfo.copyWithUsername(conn, username, 8187);
            this.logger.showStatus("Logging in as " + username + "…");
            // sshj's auth tries these methods in list order: the keyAlias key, the key file,
            // keyboard-interactive, then password.
            ArrayList<AuthMethod> methods = new ArrayList<>();
            String keyAlias = login.keyAlias;
            if (keyAlias != null) {
                KeyProvider provider = (KeyProvider) this.keyProviderFactory.invoke(keyAlias);
                // getPrivate is called now, so a key that cannot be loaded fails here, before any
                // auth attempt.
                provider.getPrivate();
                methods.add(new AuthPublickey(provider));
            }

            String keyFile = login.keyFile;
            if (keyFile != null && !la2.w0(keyFile)) {
                String passphrase = login.passphrase;
                // A stored passphrase is used as is. Otherwise the user is asked only when
                // SshKeyUtil reports the key file encrypted, and an unencrypted file gets a null
                // passphrase.
                if (passphrase == null) {
                    SecureRandom random = SshKeyUtil.random;
                    if (SshKeyUtil.isEncrypted(login.keyFile)) {
                        passphrase = PasswordDialogs.ask(new TextData(this.logger.sessionId, login.displayName(), "The private key is locked", "Passphrase", true));
                        if (passphrase == null) {
                            throw new PasswordCancelledException();
                        }
                    }
                }

                SecureRandom random = SshKeyUtil.random;
                FileKeyProvider fileKeyProvider = SshKeyUtil.openKeyFile(login.keyFile, passphrase, login.certificateFile, this.keyFileProvider);
                methods.add(new AuthPublickey(fileKeyProvider));
            }

            UiPasswordFinder passwordFinder = new UiPasswordFinder(this, login);
            PasswordPromptProvider challengeProvider = new PasswordPromptProvider(this, login, passwordFinder);
            methods.add(new AuthKeyboardInteractive(challengeProvider));
            methods.add(new AuthPassword(passwordFinder));

            try {
                client.auth(username, methods);
                return client;
            } catch (IOException e) {
                if (this.closed || this.loginAborted) {
                    throw new PasswordCancelledException();
                }
                if (this.keyFileProvider.failure != null) {
                    throw this.keyFileProvider.failure;
                }
                if (e instanceof UserAuthException) {
                    throw new IOException("Login failed for " + username + '@' + conn.host, e);
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns stdout followed by stderr. Stderr is read on a separate thread while stdout is read.
     */
    public final String execCommand(String command) throws IOException {
        Session session = this.requireClient().startSession();

        String result;
        try {
            this.enableAgentForwarding(session);
            Session.Command ssh = session.exec(command);
            InputStream errStream = ssh.getErrorStream();
            Object[] errResult = new Object[1];
            // Reading stderr on its own thread keeps a command that writes heavily to stderr from
            // stalling while stdout is still being read; errResult holds either the bytes or the
            // Throwable.
            Thread errReader = new Thread(() -> {
                try {
                    errResult[0] = xo2.F(errStream);
                } catch (Throwable t) {
                    errResult[0] = t;
                }
            }, "ExecStderr");
            // Daemon, so a stuck reader does not keep the process alive.
            errReader.setDaemon(true);
            errReader.start();
            String stdout = new String(xo2.F(ssh.getInputStream()), dp.a);
            try {
                errReader.join();
            } catch (InterruptedException ie) {
                throw rethrow(ie);
            }
            if (errResult[0] instanceof Throwable) {
                throw rethrow((Throwable) errResult[0]);
            }
            String stderr = new String((byte[]) errResult[0], dp.a);
            // After both streams end, join waits for the command itself to finish before the
            // result is built.
            ssh.join();
            result = stdout.concat(stderr);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // On any failure, the session and the throwable go to i81.p before the failure
                // propagates; the success path closes the session below.
                i81.p(session, e);
            }
        }

        session.close();
        return result;
    }

    public final void enableAgentForwarding(Session session) {
        try {
            PasswordPromptProvider handler = this.agentHandler;
            if (handler == null) {
                return;
            }
            // The handler is attached once per connection, while the channel request below is sent
            // for every session.
            synchronized (this) {
                if (!this.agentAttached) {
                    this.requireClient().getConnection().attach(new AgentForwardingHandler(Objects.requireNonNull(this.requireClient().getConnection()), handler));
                    this.agentAttached = true;
                }
            }

            // sendChannelRequest is not public, so the agent request goes through reflection
            Class[] parameterTypes = {String.class, boolean.class, Buffer.PlainBuffer.class};
            Method method = AbstractChannel.class.getDeclaredMethod("sendChannelRequest", parameterTypes);
            method.setAccessible(true);
            // want-reply is false and the payload is empty, so the call does not wait for an
            // answer from the server.
            method.invoke(session, "auth-agent-req@openssh.com", Boolean.FALSE, new Buffer.PlainBuffer());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Never returns null: with no client stored it calls pu0.I and otherwise fails with the
     * NullPointerException from throw null.
     */
    public final SSHClient requireClient() {
        SSHClient client = this.client;
        if (client == null) {
            pu0.I("client");
            throw null;
        }
        return client;
    }

    public final SessionState startLocalForward(String bindLocal, int bindPort, String bindRemote, int targetPort) throws IOException {
        ServerSocket serverSocket = new ServerSocket();
        bind(serverSocket, bindLocal, bindPort, serverSocket);
        // The bound port is read back from the socket, so a bindPort of 0 records the port the
        // system chose.
        LocalPortForwarder forwarder = this.requireClient().newLocalPortForwarder(new Parameters(bindLocal, serverSocket.getLocalPort(), bindRemote, targetPort), serverSocket);
        // Forwarding runs on a daemon thread whose name is built from the LocalForward- prefix and
        // the requested port.
        Thread thread = new Thread(new DispatchRunnable(forwarder, (byte) 14), Strings.withNumber(bindPort, "LocalForward-"));
        thread.setDaemon(true);
        thread.start();
        // The forwarder and the server socket are wrapped in a SessionState that register adds to
        // forwards.
        return this.register(new SessionState(forwarder, serverSocket, (byte) 0));
    }

    public final SessionState startRemoteForward(String bindLocal, int bindPort, String bindRemote, int targetPort) throws ConnectionException, TransportException {
        RemotePortForwarder rpf = this.requireClient().getRemotePortForwarder();
        // The server listens on bindLocal:bindPort, and each incoming connection is relayed to
        // bindRemote:targetPort as reached from this device.
        RemotePortForwarder.Forward forward = rpf.bind(new RemotePortForwarder.Forward(bindLocal, bindPort), new SocketForwardingConnectListener(new InetSocketAddress(bindRemote, targetPort)));
        return this.register(new RemoteForwardHandle(this, rpf, forward));
    }

    /** Binds serverSocket to bindLocal:bindPort; when that fails, owner (the socket or what holds it) is closed. */
    private static void bind(ServerSocket serverSocket, String bindLocal, int bindPort, Closeable owner) throws IOException {
        try {
            serverSocket.setReuseAddress(true);
            serverSocket.bind(new InetSocketAddress(bindLocal, bindPort));
        } catch (IOException e) {
            owner.close();
            throw e;
        }
    }

    public final SessionState startDynamicForward(int bindPort, String bindLocal) throws IOException {
        // The SOCKS server gets a LambdaDispatch built around this connection; bind then uses the
        // server object as owner, so a failed bind closes it.
        SocksServer fwd = new SocksServer(bindLocal, bindPort, new LambdaDispatch(this, (byte) 28));
        ServerSocket serverSocket = fwd.serverSocket;
        bind(serverSocket, bindLocal, bindPort, fwd);
        Thread thread = new Thread(new DispatchRunnable(fwd, (byte) 12), Strings.withNumber(bindPort, "SocksAccept-"));
        thread.setDaemon(true);
        thread.start();
        return this.register(fwd);
    }

    /**
     * Every handle passes through here so close finds it; the returned SessionState wraps this
     * connection and the closeable.
     */
    public final SessionState register(Closeable c) {
        synchronized (this.forwards) {
            this.forwards.add(c);
        }

        return new SessionState(this, c, (byte) 1);
    }

    @Override
    public final void close() {
        // Set first, so a connect still running sees it and reports cancellation.
        this.closed = true;
        List openForwards;
        synchronized (this.forwards) {
            // The list is copied and cleared under the lock and closed outside it; each close
            // error is swallowed so one failure does not stop the rest.
            openForwards = dr.p0(this.forwards);
            this.forwards.clear();
        }

        for (Closeable closeable : (List<Closeable>) openForwards) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }

        List openClients;
        synchronized (this.clients) {
            openClients = dr.p0(this.clients);
            this.clients.clear();
        }

        // Disconnect in reverse order, so hops behind a jump host go first
        Iterator iterator = new f81(openClients).iterator();
        while (true) {
            ow1 reversed = (ow1) iterator;
            if (!((ListIterator) reversed.b).hasPrevious()) {
                return;
            }
            // With clients [jump, target], target is disconnected first, then jump.
            SSHClient sshClient = (SSHClient) ((ListIterator) reversed.b).previous();
            try {
                sshClient.disconnect();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable leaves without being declared; callers
     * write throw rethrow(x) to satisfy flow analysis, but this method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
