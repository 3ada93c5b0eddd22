/*
 * Runs one of two jobs, picked by the constructor that built the task. Kind 0 opens an SSH
 * connection along a resolved route, appends a public key to the remote authorized_keys file and
 * posts a result message to the main handler. Kind 1 asks the user to confirm pasting multi-line
 * text into a terminal session and, on a yes, posts the text to that session. The shared fields
 * target, receiver, number and text hold different types per kind, and call() casts them to match.
 */
package unnamed;

import android.content.Context;

public final class CopySshKeyTask implements Thunk {
    /**
     * 0 for the key copy built with a Context, 1 for the paste built with a TerminalSession;
     * call() treats any value other than 0 as the paste.
     */
    public final byte kind;
    public final Object target;
    /**
     * In the key copy this number goes to auth, prompting and dialog dismissal; in the paste it is
     * placed between "Paste " and " lines?" in the question.
     */
    public final int number;
    public final Object receiver;
    public final String text;

    public CopySshKeyTask(ConnectionParams target, int number, String text, Context receiver) {
        kind = 0;
        this.target = target;
        this.number = number;
        this.text = text;
        this.receiver = receiver;
    }

    public CopySshKeyTask(SessionRecord target, int number, TerminalSession receiver, String text) {
        kind = 1;
        this.target = target;
        this.number = number;
        this.receiver = receiver;
        this.text = text;
    }

    @Override
    public Object call() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch(kind) {
            case 0: {
                // Appends the public key to ~/.ssh/authorized_keys on the host over ssh,
                // unless that exact line is already there.
                ConnectionParams connection = (ConnectionParams) this.target;
                Context context = (Context) this.receiver;
                String message = null;
                try {
                    try {
                        // A null route stops the copy here; the exception is caught below and
                        // turned into a message.
                        ConnectionInfo resolved = ConnectionInfoCompanion.findRoute(ConnectionInfo.Companion,
                                (Vault) EventBus.schemeStore.getValue(), connection);
                        if (resolved == null) {
                            throw new IllegalStateException("The jump hosts go round in a loop");
                        }
                        PrefsKeyStore.INSTANCE.promptForChangedConnections(this.number, connection,
                                (Vault) EventBus.schemeStore.getValue());
                        String label = connection.displayName((Vault) EventBus.schemeStore.getValue());
                        ConnectionInfo route = ConnectionInfo.copyWithDefaults(resolved, null, 7951);
                        SshConnection ssh = new SshConnection(route,
                                new AuthConfig(this.number, new KindDispatcher((byte) 23)), EventBus.appLogger, null,
                                new SecurityKeySigner(this.number),
                                new KeyProviderReference(1, KeystoreKeyManager.INSTANCE, KeystoreKeyManager.class,
                                        "provider",
                                        "provider(Ljava/lang/String;)Lnet/schmizz/sshj/userauth/keyprovider/KeyProvider;",
                                        0, (byte) 2));
                        try {
                            ssh.client = ssh.connect(route);
                            // Surrounding whitespace is trimmed first, so a trailing newline from
                            // a key file does not fail the line-break check.
                            String keyLine = TextOps.trim(this.text).toString();
                            String cmd;
                            // The key goes into a single-quoted shell argument, so quotes and line breaks are refused
                            if (keyLine.length() > 0 && !TextOps.containsChar(keyLine, '\'') && !TextOps.containsChar(keyLine, '\n') && !TextOps.containsChar(keyLine, '\r')) {
                                // The remote script takes the key as $1, creates the directory and
                                // file under umask 077 and uses grep -qxF to test for an exact
                                // whole-line match. If the file lacks a final newline it adds one,
                                // then appends the key and prints a marker that the reply is
                                // checked for.
                                cmd = IdHasher.join("sh -c 'umask 077; mkdir -p \"$HOME/.ssh\" && cd \"$HOME/.ssh\" && touch authorized_keys && if grep -qxF \"$1\" authorized_keys; then echo whelk-key-already-there; else if [ -s authorized_keys ] && [ -n \"$(tail -c1 authorized_keys)\" ]; then echo >> authorized_keys; fi; printf \"%s\\n\" \"$1\" >> authorized_keys && echo whelk-key-installed; fi' whelk '", keyLine, "'");
                            } else {
                                throw new IllegalStateException("That public key can't be sent");
                            }
                            String reply = ssh.execCommand(cmd);
                            if (TextOps.contains(reply, "whelk-key-already-there", false)) {
                                message = "The key was already on " + label;
                            } else if (TextOps.contains(reply, "whelk-key-installed", false) || TextOps.contains(reply, "whelk-key-already-there", false)) {
                                message = "Key copied to " + label;
                            } else {
                                // With neither marker in the reply, the first line of the trimmed
                                // reply becomes the reason, or "no reply" when that line is empty.
                                String firstLine = (String) ListOps.firstOrNull(TextOps.splitLines(TextOps.trim(reply).toString()));
                                if (firstLine == null) {
                                    firstLine = "";
                                }
                                message = "Couldn't copy the key: " + (firstLine.length() == 0 ? "no reply" : firstLine);
                            }
                        } catch (Throwable t) {
                            // On any failure the connection is closed with the error attached and
                            // the error rethrown to the outer handler; on success it is closed
                            // after the try.
                            CloseOps.closeFinally(ssh, t);
                            throw t;
                        }
                        ssh.close();
                    } catch (Exception e) {
                        // A Cancellation, or any error whose message is "Cancelled", produces no
                        // message; other errors report their message, or the exception class name
                        // when there is none.
                        message = null;
                        if (!(e instanceof Cancellation) && !ValueChecks.areEqual(e.getMessage(), "Cancelled")) {
                            String reason = e.getMessage();
                            message = "Couldn't copy the key: "
                                    .concat(reason == null ? e.getClass().getSimpleName() : reason);
                        }
                    }
                } finally {
                    // The password dialog for this number is dismissed whatever the outcome.
                    PasswordDialogs.dismiss(this.number);
                }
                if (message != null) {
                    // The message goes to the main handler as a kind-3 MainThreadTask together
                    // with the context.
                    SessionRegistry.mainHandler.post(new MainThreadTask(context, message, (byte) 3));
                }
                return unit;
            }
            default: {
                SessionRecord record = (SessionRecord) this.target;
                TerminalSession sess = (TerminalSession) this.receiver;
                ConfirmRequest request = new ConfirmRequest(record.id, TextFormat.surround(this.number, "Paste ", " lines?"),
                        "Each line runs as soon as it's pasted.", "Paste", "Cancel");

                // Only the exact answer "yes" sends the text; any other answer, null included,
                // drops it.
                if (ValueChecks.areEqual(PasswordDialogs.ask(request), "yes")) {
                    SessionRegistry.mainHandler.post(new MainThreadTask(sess, this.text, (byte) 8));
                }
                return unit;
            }
        }
    }
}
