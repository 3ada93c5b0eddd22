// One SOCKS client of a dynamic forward: reads the SOCKS4/4a or SOCKS5 CONNECT request, opens the target through the
// SSH connection, answers success, then pipes both directions until either side closes.
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import net.schmizz.sshj.connection.channel.direct.DirectConnection;

/**
 * Serves one accepted client socket on the thread that runs it; channels come from
 * server.connector.
 */
public final class ConnectionTask implements Runnable {
    public final SocksServer server;
    public final Socket socket;
    public final byte kind;

    public ConnectionTask(SocksServer server, Socket socket, byte kind) {
        this.server = server;
        this.socket = socket;
        this.kind = kind;
    }

    @Override
    public void run() {
        DirectConnection channel = null;
        try {
            // Disables Nagle's delay so small interactive writes go out at once.
            socket.setTcpNoDelay(true);
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            int version = in.readUnsignedByte();
            String host;
            int port;
            if (version == 4) {
                int command = in.readUnsignedByte();
                port = in.readUnsignedShort();
                byte[] ip = new byte[4];
                in.readFully(ip);
                readNulString(in); // user id
                if (ip[0] == 0 && ip[1] == 0 && ip[2] == 0 && ip[3] != 0) {
                    host = readNulString(in);
                } else {
                    host = (ip[0] & 0xff) + "." + (ip[1] & 0xff) + "." + (ip[2] & 0xff) + "." + (ip[3] & 0xff);
                }
                // Only command 1 (CONNECT) is served. The reply is 8 bytes: 0x5a grants and 0x5b
                // rejects, with the port and address zeroed.
                if (command != 1) {
                    out.write(new byte[]{0, 0x5b, 0, 0, 0, 0, 0, 0});
                    return;
                }
                try {
                    // Any exception opening the channel becomes a rejection reply, and the socket
                    // is then closed in finally.
                    channel = (DirectConnection) server.connector.invoke(host, port);
                } catch (Exception e) {
                    out.write(new byte[]{0, 0x5b, 0, 0, 0, 0, 0, 0});
                    return;
                }
                out.write(new byte[]{0, 0x5a, 0, 0, 0, 0, 0, 0});
            } else if (version == 5) {
                // Consumes the offered method list and always picks method 0 (no authentication).
                int methods = in.readUnsignedByte();
                in.readFully(new byte[methods]);
                out.write(new byte[]{5, 0});
                out.flush();
                // A request whose version byte is not 5 ends the task without a reply.
                if (in.readUnsignedByte() != 5) return;
                int command = in.readUnsignedByte();
                // Reserved byte.
                in.readUnsignedByte();
                int addressType = in.readUnsignedByte();
                if (addressType == 1) {
                    byte[] ip = new byte[4];
                    in.readFully(ip);
                    host = (ip[0] & 0xff) + "." + (ip[1] & 0xff) + "." + (ip[2] & 0xff) + "." + (ip[3] & 0xff);
                } else if (addressType == 3) {
                    // Domain names carry a one-byte length, so 0 to 255 bytes.
                    byte[] name = new byte[in.readUnsignedByte()];
                    in.readFully(name);
                    host = new String(name, StandardCharsets.UTF_8);
                } else if (addressType == 4) {
                    byte[] ip = new byte[16];
                    in.readFully(ip);
                    // Sixteen bytes give an IPv6 address, rendered as text.
                    host = java.net.InetAddress.getByAddress(ip).getHostAddress();
                } else {
                    // SOCKS5 replies are 10 bytes: reply code, then a zero IPv4 bound address and
                    // port. Codes used: 8 address type unsupported, 7 command unsupported, 5
                    // refused, 0 success.
                    out.write(new byte[]{5, 8, 0, 1, 0, 0, 0, 0, 0, 0});
                    return;
                }
                // SOCKS5 puts the port after the address, whereas SOCKS4 put it before.
                port = in.readUnsignedShort();
                if (command != 1) {
                    out.write(new byte[]{5, 7, 0, 1, 0, 0, 0, 0, 0, 0});
                    return;
                }
                try {
                    channel = (DirectConnection) server.connector.invoke(host, port);
                } catch (Exception e) {
                    out.write(new byte[]{5, 5, 0, 1, 0, 0, 0, 0, 0, 0});
                    return;
                }
                out.write(new byte[]{5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
            } else {
                return;
            }
            out.flush();
            final DirectConnection remote = channel;
            // Upstream copies client to channel on a daemon thread, while this thread copies
            // channel to client. When the downstream copy ends, finally closes both the socket and
            // the channel, which ends the other copy's read.
            Thread upstream = new Thread(() -> pipe(socketInput(), remote.getOutputStream()), "SocksUp");
            upstream.setDaemon(true);
            upstream.start();
            pipe(remote.getInputStream(), out);
        } catch (IOException e) {
            // Client gone or bad request.
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * If the input stream cannot be had, an empty stream lets the upstream pipe end at once and
     * close the channel's output.
     */
    private InputStream socketInput() {
        try {
            return socket.getInputStream();
        } catch (IOException e) {
            return InputStream.nullInputStream();
        }
    }

    /**
     * Reads bytes up to a NUL, turning each byte into one char. More than 255 chars throws, and
     * run's catch then ends the client.
     */
    private static String readNulString(DataInputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.readUnsignedByte()) != 0) {
            sb.append((char) c);
            if (sb.length() > 255) throw new IOException("SOCKS request too long");
        }
        return sb.toString();
    }

    /**
     * Copies 16 KiB chunks and flushes each one so interactive traffic is not held back. out is
     * closed on end of stream or error, which signals the far side that this direction is done.
     */
    private static void pipe(InputStream in, OutputStream out) {
        byte[] buffer = new byte[16384];
        try {
            while (true) {
                int n = in.read(buffer);
                if (n < 0) break;
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
