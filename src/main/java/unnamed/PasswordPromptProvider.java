/*
 * Answers keyboard-interactive challenges during SSH login. Non-echoed challenges that match
 * passwordPattern go to the password finder; all others open a dialog showing the user, host, the
 * header that init built and the challenge text. Cancelling marks the login as aborted and throws.
 * Each answer raises requestCount, and shouldRetry reads and clears it, so init, then getResponse,
 * then shouldRetry is the order the counters expect. The agent-key constructor instead builds its
 * key list lazily on first access.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import net.schmizz.sshj.userauth.method.ChallengeResponseProvider;
import net.schmizz.sshj.userauth.password.Resource;

/**
 * The fields hold different types depending on the constructor used. The second constructor stores
 * session state, connection info and a password finder. The first is the agent-forwarding state of one
 * session: requestCount = session id, prompt = host, userName = identity id, responseSource = the keys the
 * user has allowed, autoCommit = the keys offered (computed on first use).
 */
public final class PasswordPromptProvider implements ChallengeResponseProvider {

    /**
     * Counts only the shouldRetry calls that found pending requests, and it is never reset.
     */
    public int retryCount;
    public int requestCount;
    public String prompt;

    public final Object userName;
    public final Object responseSource;
    public final Object authState;
    public final SyncLazy autoCommit;

    public PasswordPromptProvider(final int requestCount, String prompt, final String userName) {
        // getClass() here throws a NullPointerException for a null prompt.
        prompt.getClass();
        this.requestCount = requestCount;
        this.prompt = prompt;
        this.userName = userName;
        this.responseSource = new HashSet<>();
        this.authState = null;
        // SyncLazy runs loadAgentKeys once, on first access.
        this.autoCommit = new SyncLazy((kotlin.jvm.functions.Function0<Object>) this::loadAgentKeys);
    }

    /** The session's own identity and every identity offered to all, that can be read without a passphrase prompt. */
    private List<SshKeyEntry> loadAgentKeys() {
        List<SshKeyEntry> keys = new ArrayList<>();
        Vault vault = (Vault) VaultStore.state.getValue();
        // With no vault loaded, no keys are offered.
        if (vault == null) return keys;
        for (Identity identity : (List<Identity>) vault.identities()) {
            // Only the session's own identity, where the id equals userName, or identities flagged
            // offerToAll go on.
            if (!identity.id.equals(userName) && !identity.offerToAll) continue;
            try {
                java.security.PrivateKey privateKey;
                java.security.PublicKey publicKey;
                if (identity.hardwareKey != null) {
                    net.schmizz.sshj.userauth.keyprovider.KeyProvider provider = KeystoreKeyManager.provider(identity.hardwareKey);
                    publicKey = provider.getPublic();
                    privateKey = provider.getPrivate();
                } else if (identity.privateKey != null && identity.privateKey.trim().length() > 0) {
                    // Encrypted keys without a stored passphrase are skipped, so building the list
                    // never prompts.
                    if (identity.passphrase == null && SshKeyUtil.isEncrypted(identity.privateKey)) continue;
                    net.schmizz.sshj.userauth.keyprovider.FileKeyProvider provider =
                            SshKeyUtil.openKeyFile(identity.privateKey, identity.passphrase, null, null);
                    publicKey = provider.getPublic();
                    privateKey = provider.getPrivate();
                } else {
                    continue;
                }
                keys.add(new SshKeyEntry(SshKeyUtil.encodePublicKey(publicKey), identity.name, privateKey, publicKey));
            } catch (Exception e) {
                // A key that can't be read is not offered.
            }
        }
        return keys;
    }

    public PasswordPromptProvider(final SshConnection authState, final ConnectionInfo connectionInfo, final UiPasswordFinder passwordFinder) {
        this.autoCommit = null;
        this.authState = authState;
        this.userName = connectionInfo;
        this.responseSource = passwordFinder;
        // The header stays empty until init supplies one.
        this.prompt = "";
    }

    @Override
    public char[] getResponse(final String challenge, final boolean echo) throws PasswordCancelledException {
        final SshConnection state = (SshConnection) authState;
        challenge.getClass();
        // Records that a challenge was answered, so the next shouldRetry can see a pending
        // request.
        ++requestCount;
        if (!echo) {
            if (SshConnection.passwordPattern.pattern.matcher(challenge).matches()) {
                return ((UiPasswordFinder) responseSource).promptPassword();
            }
        }

        final AuthConfig config = state.logger;
        final ConnectionInfo connectionInfo = (ConnectionInfo) userName;
        final String header = prompt;
        String label = challenge.trim();
        // "Verification code: " trims to "Verification code:" and then loses the colon, leaving
        // "Verification code".
        if (label.endsWith(":")) label = label.substring(0, label.length() - 1);
        final TextData data = new TextData(config.user, connectionInfo.hostName(), header, label, !echo);
        final String password = PasswordDialogs.promptFor(data);
        if (password == null) {
            // The flag is set before throwing, so the connection already shows the abort when the
            // exception reaches the caller.
            state.loginAborted = true;
            throw new PasswordCancelledException();
        } else {
            final char[] chars = password.toCharArray();
            chars.getClass();
            return chars;
        }
    }

    @Override
    public List getSubmethods() {
        return Collections.emptyList();
    }

    @Override
    public void init(final Resource resource, final String userName, String instructions) {
        final List<String> parts = new ArrayList<>();
        // The userName parameter shadows the field. Blank or null parts are dropped and the rest
        // are joined with a newline; both blank gives an empty header.
        if (userName != null && userName.trim().length() > 0) parts.add(userName);
        if (instructions != null && instructions.trim().length() > 0) parts.add(instructions);
        prompt = String.join("\n", parts);
    }

    // Every call with pending requests uses up one attempt; at most two retries are allowed.
    @Override
    public boolean shouldRetry() {
        boolean retry;
        // With pending requests, the first and second calls return true (retryCount 1, 2) and the
        // third returns false (3). A closed connection or zero requests returns false without
        // using an attempt.
        if (!((SshConnection) authState).closed && requestCount > 0) {
            retry = true;
            if (++retryCount >= 3) {
                retry = false;
            }
        } else {
            retry = false;
        }

        // Cleared on every call, so the next round counts only its own answers.
        requestCount = 0;
        return retry;
    }
}
