// State of an open session: connecting, open, or closed (the process or connection has ended).
package unnamed;

public enum SessionStatus {
    CONNECTING,
    OPEN,
    CLOSED
}
