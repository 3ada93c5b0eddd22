// A callback on a terminal session (SessionRegistry.sessionConfig, run by TerminalSession.invokeCallback).
package unnamed;

public interface SessionConfig {
    Object invoke(TerminalSession session);
}
