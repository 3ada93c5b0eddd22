// How DispatchTask kind 3 opens a connection: through SSH (with a user), the alternate SSH path, or directly.
package unnamed;

public enum ConnectionKind {
    SSH, ALTERNATE, DIRECT
}
