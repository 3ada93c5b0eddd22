// Told when a terminal session has new output or has exited (the terminal view redraws).
package unnamed;

public interface SessionListener {
    void invoke(TerminalSession session);
}
