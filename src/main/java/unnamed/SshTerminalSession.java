/*
 * Runs an SSH shell or tmux session behind a terminal. openStreams resolves the stored connection
 * parameters and connects. It then allocates a PTY, starts a shell or tmux, restores forwards,
 * queues the start snippet and returns charset-wrapped streams. onDisconnect, onResize and release
 * share volatile fields with openStreams. disconnected stops setup at its checkpoints, connection
 * lets a disconnect close a client that is still opening, and size carries resizes made before the
 * channel exists.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import net.schmizz.sshj.connection.channel.direct.Session;
import net.schmizz.sshj.connection.channel.direct.SessionChannel;

public final class SshTerminalSession extends BaseTerminalSession {
    public final SessionRecord sessionRecord;
    public volatile SshConnection connection;
    public volatile SessionChannel channel;
    public volatile boolean disconnected;
    public volatile int[] size;

    public SshTerminalSession(SessionRecord sessionRecord, int scrollbackLines, KnownHostsLookup knownHosts) {
        super(scrollbackLines, knownHosts);
        this.sessionRecord = sessionRecord;
        // Starts at 80 columns by 24 rows until openStreams or onResize sets the real size.
        this.size = new int[]{80, 24};
    }

    @Override
    public final void onDisconnect() {
        // Set first so that openStreams, which checks it after creating the connection and again
        // after connecting, abandons setup. The close itself is handed to the executor.
        this.disconnected = true;
        PasswordDialogs.cancelPrompts(this.sessionRecord.id);
        SessionCleanup.release(this.sessionRecord.id);
        SshConnection conn = this.connection;
        SessionRegistry.executor.execute(new CloseTask(conn, (byte) 1));
        // With no connection created yet, the disconnect message is printed directly.
        if (conn == null) {
            printMessage("\r\n[Disconnected]");
        }
    }

    @Override
    public final void onResize(int cols, int rows, int pxWidth, int pxHeight) {
        // The size is stored even without a channel, so openStreams can send it once setup
        // finishes. With a channel, the resize is sent on the executor.
        this.size = new int[]{cols, rows};
        SessionChannel sessionChannel = this.channel;
        if (sessionChannel == null) {
            return;
        }
        SessionRegistry.executor.execute(new ResizeTask(this, sessionChannel, cols, rows, (byte) 0));
    }

    @Override
    public final String describeError(Exception e) {
        // After a disconnect, errors show the disconnect message instead of the base description.
        return this.disconnected ? "\r\n[Disconnected]" : super.describeError(e);
    }

    @Override
    public final StreamPair openStreams(int cols, int rows) throws Exception {
        this.size = new int[]{cols, rows};
        Vault infoSource = (Vault) VaultStore.state.getValue();
        ConnectionParams paramsCopy = this.sessionRecord.params;
        if (paramsCopy == null) {
            InternalErrors.report("No connection");
            return null;
        }
        ConnectionInfo connectionInfo = ConnectionResolver.resolve(ConnectionInfo.Companion, infoSource, paramsCopy);
        // A null resolve result is reported as a jump-host loop, and an empty host as missing.
        // Each failure reports and returns null.
        if (connectionInfo == null) {
            InternalErrors.report("The jump hosts go round in a loop");
            return null;
        }
        if (connectionInfo.host.length() == 0) {
            InternalErrors.report("No host name");
            return null;
        }
        PrefsKeyStore.instance.promptForChangedConnections(this.sessionRecord.id, paramsCopy, infoSource);
        SshConnection conn = new SshConnection(
                connectionInfo,
                new AuthConfig(this.sessionRecord.id, new SessionCallback(this, (byte) 8)),
                AppGlobals.knownHosts,
                paramsCopy.forwardAgent ? new PasswordPromptProvider(this.sessionRecord.id, connectionInfo.host, paramsCopy.identityId) : null,
                new SecurityKeySigner(this.sessionRecord.id),
                new MethodReference(1, KeystoreKeyManager.INSTANCE, KeystoreKeyManager.class, "provider", "provider(Ljava/lang/String;)Lnet/schmizz/sshj/userauth/keyprovider/KeyProvider;", 0, (byte) 5)
        );
        // connection is published before connect, so onDisconnect can close it. The disconnected
        // checks before and after connect stop setup if a disconnect happened.
        this.connection = conn;
        if (this.disconnected) {
            InternalErrors.report("Cancelled");
            return null;
        }
        conn.client = conn.connect(connectionInfo);
        if (this.disconnected) {
            conn.close();
            InternalErrors.report("Cancelled");
            return null;
        }
        String tmuxCommand = null;
        String tmux = paramsCopy.tmux;
        // A null or blank tmux name starts a plain shell. Otherwise the trimmed, quoted name goes
        // into tmux new -A -s, which attaches to that session or creates it.
        if (tmux != null) {
            String tmuxSession = StringOps.isBlank(tmux) ? null : tmux;
            if (tmuxSession != null) {
                String trimmed = StringOps.trim(tmuxSession).toString();
                tmuxCommand = "tmux new -A -s ".concat(TmuxCommands.quote(trimmed));
            }
        }
        String termType = SettingsStore.getSettings().termType;
        // The size is read once; these values go to allocatePTY and are compared again after the
        // channel is published.
        int[] currentSize = this.size;
        int ptyCols = currentSize[0];
        int ptyRows = currentSize[1];
        Map<String, String> envMap = paramsCopy.env;
        Session session = conn.requireClient().startSession();
        final SessionChannel channel = (SessionChannel) session;
        // Apply environment variables to the session channel
        for (Map.Entry<String, String> envEntry : envMap.entrySet()) {
            String envKey = envEntry.getKey();
            String envValue = envEntry.getValue();
            try {
                channel.setEnvVar(envKey, envValue);
            } catch (Throwable ignored) {
            }
        }
        // The PTY is requested and agent forwarding enabled before exec or startShell starts the
        // remote process.
        channel.allocatePTY(termType, ptyCols, ptyRows, 0, 0, TerminalModes.EMPTY);
        conn.enableAgentForwarding(channel);
        if (tmuxCommand != null) {
            channel.exec(tmuxCommand);
        } else {
            channel.startShell();
        }
        this.channel = channel;
        int[] latestSize = this.size;
        // A resize during setup only updated size, because channel was still null. It is sent
        // here, compared against the size the PTY was allocated with.
        if (latestSize[0] != ptyCols || latestSize[1] != ptyRows) {
            channel.changeWindowDimensions(latestSize[0], latestSize[1], 0, 0);
        }
        this.sessionRecord.sshConnection = conn;
        // A successful open resets the attempt counter and marks the session OPEN.
        this.sessionRecord.attempts = 0;
        this.sessionRecord.status.setValue(SessionStatus.OPEN);
        SessionRegistry.mainHandler.post(new WorkerTask((byte) 6));
        // ESC[2K clears the current line and the carriage return moves the cursor to its start.
        writeOutput("\u001b[2K\r");

        // Restore forwards
        for (String forward : new java.util.ArrayList<String>(this.sessionRecord.activeForwards)) {
            PortForward portForward = infoSource.find(forward);
            if (portForward != null) {
                this.sessionRecord.addForward(portForward);
            }
        }

        // Run start snippet
        Snippet snippet = infoSource.findSnippet(paramsCopy.startSnippetId);
        if (snippet != null) {
            // The start snippet is queued on the executor rather than run inline.
            SessionRegistry.executor.execute(new SnippetTask(this, snippet, (byte) 12));
        }

        // Wrap streams
        InputStream rawInput = channel.getInputStream();
        // Both directions are wrapped for the configured charset; output also applies the
        // backspace setting.
        InputStream wrappedInput = StreamWrappers.wrapInput(rawInput, paramsCopy.charset);

        OutputStream rawOutput = channel.getOutputStream();
        OutputStream wrappedOutput = StreamWrappers.wrapOutput(rawOutput, paramsCopy.charset, paramsCopy.backspace);

        return new StreamPair(wrappedInput, wrappedOutput);
    }

    @Override
    public final void release() {
        // Closes the connection if one was created; the session record is left as it is.
        SshConnection conn = this.connection;
        if (conn != null) {
            conn.close();
        }
    }
}
