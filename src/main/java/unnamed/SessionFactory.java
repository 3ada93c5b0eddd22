// Opens the connections that DispatchTask kind 3 keeps in a ConnectionPool.
package unnamed;

public interface SessionFactory {
    Object connect(String host, int port, String user, int timeout) throws Exception;

    Object connectAlternate(String host, int port, String user, int timeout) throws Exception;

    Object connectDirect(int port, String host) throws Exception;
}
