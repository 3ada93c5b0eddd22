// The session's byte queues under the name TerminalSession gives them (com.termux.terminal.ByteQueue).
package unnamed;

public class SocketLock extends com.termux.terminal.ByteQueue {
    public SocketLock(int size) {
        super(size);
    }
}
