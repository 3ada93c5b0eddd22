package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

import net.schmizz.sshj.userauth.method.ChallengeResponseProvider;
import net.schmizz.sshj.userauth.password.Resource;

/**
 * The fields hold different types depending on the constructor used. The second constructor stores
 * session state, connection info and a password finder.
 */
public final class PasswordPromptProvider implements ChallengeResponseProvider {

    public int retryCount;
    public int requestCount;
    public String prompt;

    public final Object userName;
    public final Object responseSource;
    public final Object authState;

    public PasswordPromptProvider(final int requestCount, String prompt, final String userName) {
        prompt.getClass();
        this.requestCount = requestCount;
        this.prompt = prompt;
        this.userName = userName;
        this.responseSource = new HashSet<>();
        final Entry initializer = new Entry(this, (byte)27);
        this.authState = new LazyConfig(initializer);
    }

    public PasswordPromptProvider(final SessionState authState, final ConnectionInfo connectionInfo, final UiPasswordFinder passwordFinder) {
        this.authState = authState;
        this.userName = connectionInfo;
        this.responseSource = passwordFinder;
        this.prompt = "";
    }

    @Override
    public char[] getResponse(final String challenge, final boolean echo) throws PasswordCancelledException {
        final SessionState state = (SessionState) authState;
        challenge.getClass();
        // Counts each challenge so that shouldRetry can tell whether this round asked anything.
        ++requestCount;
        // Only hidden-input challenges that match the password pattern go to the password finder.
        // All other challenges open a dialog.
        if (!echo) {
            final CompiledRegex pwPattern = SessionState.passwordPattern;
            pwPattern.getClass();
            if (((Pattern) pwPattern.pattern).matcher(challenge).matches()) {
                return ((UiPasswordFinder) responseSource).promptPassword();
            }
        }

        final AuthConfig config = state.logger;
        final ConnectionInfo connectionInfo = (ConnectionInfo) userName;
        final String header = prompt;
        final DialogHolder holder = PasswordDialogs.dialogs;
        final TextData data = new TextData(config.user, connectionInfo.hostName(), header, TextOps.stripSuffix(TextOps.trim(challenge).toString(), ':'), !echo);
        final String password = PasswordDialogs.promptFor(data);
        // A dismissed dialog marks the session closed and cancels authentication instead of
        // sending an empty response.
        if (password == null) {
            state.closed = true;
            throw new PasswordCancelledException();
        } else {
            final char[] chars = password.toCharArray();
            chars.getClass();
            return chars;
        }
    }

    @Override
    public List getSubmethods() {
        return EmptyList.INSTANCE;
    }

    @Override
    public void init(final Resource resource, final String userName, String instructions) {
        // Null or blank user name and instructions become null entries before the remaining text
        // is joined with newlines into the dialog header.
        final List parts = ByteArrays.asList(new String[]{userName == null || TextOps.isBlank(userName) ? null : userName, instructions == null || TextOps.isBlank(instructions) ? null : instructions});
        prompt = CollectionUtils.joinToString(parts, "\n", null, null, null, 62);
    }

    // Every call with pending requests uses up one attempt; at most two retries are allowed.
    @Override
    public boolean shouldRetry() {
        boolean retry;
        if (!((SessionState) authState).disconnected && requestCount > 0) {
            retry = true;
            if (++retryCount >= 3) {
                retry = false;
            }
        } else {
            retry = false;
        }

        // Cleared on every call, so the next round counts only its own challenges. retryCount is
        // never reset, so the third round that has challenges returns false.
        requestCount = 0;
        return retry;
    }
}
