// The open host-key questions (Query prompts in PasswordDialogs); cancel drops a closing session's ones.
package unnamed;

public final class HostKeyPrompts {
    public static final HostKeyPrompts INSTANCE = new HostKeyPrompts();

    private HostKeyPrompts() {
    }

    public static void cancel(int sessionId) {
        PasswordDialogs.cancel(sessionId);
    }
}
