/*
 * Prepares a mosh-client process for a saved session. buildMoshLaunch resolves the connection
 * through any jump hosts, opens an SSH connection, runs mosh-server remotely and parses its port
 * and key from the output. The SSH connection is closed as soon as that exchange ends, whether it
 * succeeds or not, and sits in sshSession only while it runs. The method then picks a server
 * address, marks the session open and schedules background work. It returns the client binary
 * path, working directory, arguments and environment as a LaunchSpec.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Iterator;
import java.util.List;

public final class MoshLauncher {
    public final Context context;
    public final SessionRecord settings;
    /**
     * Set only while buildMoshLaunch talks to the server and cleared in its finally; volatile so
     * other threads see the current connection.
     */
    public volatile SshConnection sshSession;

    public MoshLauncher(Context context, SessionRecord settings) {
        this.context = context;
        this.settings = settings;
    }

    public final LaunchSpec buildMoshLaunch(com.termux.terminal.b session) throws IOException {
        ConnectionParams params = this.settings.params;
        if (params == null) {
            InternalErrors.fail("No connection");
            return null;
        } else {
            Vault store = (Vault) VaultStore.state.getValue();
            ConnectionInfo info = ConnectionInfoCompanion.resolve(ConnectionInfo.Companion, store, params);
            if (info == null) {
                InternalErrors.fail("The jump hosts go round in a loop");
                return null;
            } else {
                SessionTracking.tracker.markUsed(this.settings.id, params, store);
                if (info.host.length() == 0) {
                    InternalErrors.fail("No host name");
                    return null;
                } else {
                    File moshClient = new File(this.context.getApplicationInfo().nativeLibraryDir, "libmosh-client.so");
                    // The client is an executable in the app's native library directory; without
                    // execute permission the launch stops here.
                    if (!moshClient.canExecute()) {
                        InternalErrors.fail("Mosh isn't built into this copy of Whelk");
                        return null;
                    } else {
                        int sessionId = this.settings.id;
                        SshConnection conn = new SshConnection(info, new AuthConfig(sessionId, new SessionCallback(session, (byte) 8)), AppServices.knownHosts, null, new SecurityKeySigner(sessionId), new MethodReference(1, KeystoreKeyManager.INSTANCE, KeystoreKeyManager.class, "provider", "provider(Ljava/lang/String;)Lnet/schmizz/sshj/userauth/keyprovider/KeyProvider;", 0, (byte) 3));
                        this.sshSession = conn;

                        MoshServerInfo moshServer;
                        try {
                            // connect returns the client without storing it, so it is assigned to
                            // conn.client here, before execCommand reads it through requireClient.
                            conn.client = conn.connect(info);
                            // The escape sequence erases the current terminal line and returns the
                            // cursor, so each status line replaces the previous one.
                            session.a("\u001b[2K\rStarting mosh-server…");
                            String output = "";
                            Iterator iterator = MoshCommands.locales.iterator();
                            moshServer = null;

                            // Each locale from MoshCommands.locales is tried in order; output
                            // keeps the last attempt's text for the error message.
                            while (iterator.hasNext()) {
                                String locale = (String) iterator.next();
                                String tmuxSession = params.tmux;
                                String tmuxAttach;
                                // A tmux name is used only when it is non-null and la2.w0 does not
                                // reject it; it is then quoted into a tmux command that creates
                                // the named session or attaches to it.
                                if (tmuxSession != null) {
                                    if (la2.w0(tmuxSession)) {
                                        tmuxSession = null;
                                    }
                                    if (tmuxSession != null) {
                                        List locales = MoshCommands.locales;
                                        String trimmed = la2.K0(tmuxSession).toString();
                                        tmuxAttach = "tmux new -A -s ".concat(MoshCommands.quote(trimmed));
                                    } else {
                                        tmuxAttach = null;
                                    }
                                } else {
                                    tmuxAttach = null;
                                }

                                List locales = MoshCommands.locales;
                                output = conn.execCommand(MoshCommands.buildServerCommand(params.moshServer, locale, tmuxAttach, null));
                                moshServer = MoshCommands.parse(output);
                                // Only a locale complaint is worth a retry with the next locale
                                if (moshServer != null || !la2.p0(output, "UTF-8", true) || !la2.p0(output, "locale", true) || MoshCommands.parse(output) != null) {
                                    break;
                                }
                            }

                            if (moshServer == null) {
                                throw new IllegalStateException(MoshCommands.errorMessage(output));
                            }
                        } finally {
                            conn.close();
                            this.sshSession = null;
                        }

                        InetAddress[] addresses = InetAddress.getAllByName(info.host);
                        int count = addresses.length;
                        int index = 0;

                        // Prefer the first address that is not IPv6
                        InetAddress addr;
                        while (true) {
                            if (index >= count) {
                                addr = null;
                                break;
                            }
                            addr = addresses[index];
                            if (!(addr instanceof Inet6Address)) {
                                break;
                            }
                            ++index;
                        }

                        if (addr == null) {
                            // If every resolved address is IPv6, the choice falls back to kg.g0
                            // over the whole array.
                            addr = (InetAddress) kg.g0(addresses);
                        }

                        session.a("\u001b[2K\r");
                        this.settings.state.i(null, SessionStatus.OPEN);
                        SessionRegistry.mainHandler.post(new WorkerTask((byte) 2));
                        ConnectionParams stored = store.findConnection(params.id);
                        if (stored != null) {
                            // The background task gets the stored copy of the connection and runs
                            // only when the vault still holds one with this id.
                            SessionRegistry.executor.execute(new BackgroundTask(this, stored, (byte) 4));
                        }

                        // The session key goes in MOSH_KEY, not among the arguments; the app's
                        // files and cache directories serve as HOME and TMPDIR.
                        String[] environment = new String[]{"MOSH_KEY=" + moshServer.key, "TERM=" + SettingsStore.current().terminalType, "LANG=C.UTF-8", "HOME=" + this.context.getFilesDir().getAbsolutePath(), "TMPDIR=" + this.context.getCacheDir().getAbsolutePath()};
                        // The arguments are the program name, the chosen numeric address and the
                        // port parsed from the mosh-server output.
                        return new LaunchSpec(moshClient.getAbsolutePath(), this.context.getFilesDir().getAbsolutePath(), new String[]{"mosh-client", addr.getHostAddress(), String.valueOf(moshServer.port)}, environment);
                    }
                }
            }
        }
    }
}
