// Opens a tunnel through a proxy on an already connected socket: HTTP CONNECT (with Basic auth), SOCKS4/4a and
// SOCKS5 (no auth or username/password). Each throws IOException when the proxy refuses.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class ProxyHandshakes {
    private ProxyHandshakes() {
    }

    /**
     * Sends one CONNECT request and reads the reply line by line. It succeeds only when the status
     * code starts with 2, then reads through the headers so the socket is left at the tunnel's
     * first byte.
     */
    public static void httpConnect(Socket socket, ProxySettings proxy, String host, int port) throws IOException {
        // A host containing ':' is an IPv6 literal and gets brackets: host ::1 and port 22 give
        // [::1]:22, while host db and port 5432 give db:5432.
        String target = (host.indexOf(':') >= 0 ? "[" + host + "]" : host) + ":" + port;
        StringBuilder request = new StringBuilder();
        request.append("CONNECT ").append(target).append(" HTTP/1.1\r\n");
        request.append("Host: ").append(target).append("\r\n");
        // Credentials are sent only with a non-empty username; a null password becomes empty, so
        // user u alone is sent as the Base64 of "u:".
        if (proxy.username != null && proxy.username.length() > 0) {
            String credentials = proxy.username + ":" + (proxy.password == null ? "" : proxy.password);
            request.append("Proxy-Authorization: Basic ")
                    .append(Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)))
                    .append("\r\n");
        }
        request.append("\r\n");
        OutputStream out = socket.getOutputStream();
        // ISO-8859-1 writes each char of the request as a single byte.
        out.write(request.toString().getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        InputStream in = socket.getInputStream();
        String status = readLine(in);
        if (status == null) throw new IOException("The proxy closed the connection");
        // At most three parts: "HTTP/1.1 200 Connection established" puts 200 in parts[1] and
        // passes, while "HTTP/1.1 407 Proxy Authentication Required" throws.
        String[] parts = status.split(" ", 3);
        if (parts.length < 2 || !parts[1].startsWith("2")) {
            throw new IOException("The proxy refused: " + status.trim());
        }
        // Headers up to the blank line.
        while (true) {
            String line = readLine(in);
            if (line == null) throw new IOException("The proxy closed the connection");
            if (line.length() == 0) break;
        }
    }

    /**
     * Reads one byte at a time so nothing past the line is taken from the socket. It drops CR,
     * ends at LF, returns null only at end of stream with nothing read, and throws once the line
     * passes 8192 bytes.
     */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        while (true) {
            int b = in.read();
            if (b < 0) return line.size() == 0 ? null : line.toString("ISO-8859-1");
            if (b == '\n') break;
            if (b != '\r') line.write(b);
            if (line.size() > 8192) throw new IOException("The proxy's answer is too long");
        }
        return line.toString("ISO-8859-1");
    }

    /**
     * Request: version 4, command 1 (connect), the port big-endian, a four-byte address, the user
     * id and a zero terminator; port 8080 gives the bytes 0x1f 0x90.
     */
    public static void socks4Connect(Socket socket, ProxySettings proxy, String host, int port) throws IOException {
        ByteArrayOutputStream request = new ByteArrayOutputStream();
        request.write(4);
        request.write(1);
        request.write((port >> 8) & 0xff);
        request.write(port & 0xff);
        byte[] ipv4 = parseIpv4(host);
        // SOCKS4a: 0.0.0.1 and the host name after the user id lets the proxy resolve the name.
        request.write(ipv4 != null ? ipv4 : new byte[]{0, 0, 0, 1});
        // A null username sends an empty user id, so only the terminator is written.
        if (proxy.username != null) request.write(proxy.username.getBytes(StandardCharsets.UTF_8));
        request.write(0);
        if (ipv4 == null) {
            request.write(host.getBytes(StandardCharsets.UTF_8));
            request.write(0);
        }
        OutputStream out = socket.getOutputStream();
        out.write(request.toByteArray());
        out.flush();
        // The reply is read as exactly eight bytes; a second byte of 0x5a means granted, and any
        // other value is reported as its unsigned code.
        byte[] reply = new byte[8];
        new DataInputStream(socket.getInputStream()).readFully(reply);
        if (reply[1] != 0x5a) {
            throw new IOException("The SOCKS4 proxy refused (code " + (reply[1] & 0xff) + ")");
        }
    }

    /**
     * Negotiates a method, logs in if the proxy picks username/password, sends the connect request
     * and reads the whole reply, leaving the stream at tunnel data.
     */
    public static void socks5Connect(Socket socket, ProxySettings proxy, String host, int port) throws IOException {
        OutputStream out = socket.getOutputStream();
        DataInputStream in = new DataInputStream(socket.getInputStream());
        boolean withPassword = proxy.username != null && proxy.username.length() > 0;
        // Greeting: version 5, then the method count and the methods; 0 is no auth and 2 is
        // username/password, which is offered only with a non-empty username.
        out.write(withPassword ? new byte[]{5, 2, 0, 2} : new byte[]{5, 1, 0});
        out.flush();
        byte[] choice = new byte[2];
        in.readFully(choice);
        if (choice[0] != 5) throw new IOException("Not a SOCKS5 proxy");
        // Login subnegotiation: version 1, then the user and the password, each after a one-byte
        // length; a status byte of 0 means accepted.
        if (choice[1] == 2) {
            byte[] user = proxy.username.getBytes(StandardCharsets.UTF_8);
            byte[] pass = (proxy.password == null ? "" : proxy.password).getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream auth = new ByteArrayOutputStream();
            auth.write(1);
            auth.write(user.length);
            auth.write(user);
            auth.write(pass.length);
            auth.write(pass);
            out.write(auth.toByteArray());
            out.flush();
            byte[] status = new byte[2];
            in.readFully(status);
            if (status[1] != 0) throw new IOException("The SOCKS5 proxy refused the login");
        } else if (choice[1] != 0) {
            throw new IOException("The SOCKS5 proxy wants a login method Whelk doesn't have");
        }
        ByteArrayOutputStream request = new ByteArrayOutputStream();
        // Version 5, command 1 (connect), reserved 0, then address type 1 with four bytes, or type
        // 3 with a one-byte length and the name, which lets the proxy resolve it.
        request.write(new byte[]{5, 1, 0});
        byte[] ipv4 = parseIpv4(host);
        if (ipv4 != null) {
            request.write(1);
            request.write(ipv4);
        } else {
            byte[] name = host.getBytes(StandardCharsets.UTF_8);
            request.write(3);
            request.write(name.length);
            request.write(name);
        }
        request.write((port >> 8) & 0xff);
        request.write(port & 0xff);
        out.write(request.toByteArray());
        out.flush();
        // Reply head: version, code, reserved byte and address type; the bound address and port
        // that follow are read and discarded.
        byte[] head = new byte[4];
        in.readFully(head);
        if (head[1] != 0) throw new IOException("The SOCKS5 proxy refused (code " + (head[1] & 0xff) + ")");
        int skip;
        // Type 1 is 4 bytes, type 4 is 16 bytes and type 3 has its own length byte; the extra 2 is
        // the port, so an IPv4 answer reads 6 more bytes.
        switch (head[3]) {
            case 1:
                skip = 4;
                break;
            case 4:
                skip = 16;
                break;
            case 3:
                skip = in.readUnsignedByte();
                break;
            default:
                throw new IOException("Bad SOCKS5 answer");
        }
        in.readFully(new byte[skip + 2]);
    }

    static byte[] parseIpv4(String host) {
        String[] parts = host.split("\\.");
        if (parts.length != 4) return null;
        byte[] out = new byte[4];
        for (int i = 0; i < 4; i++) {
            try {
                int v = Integer.parseInt(parts[i]);
                if (v < 0 || v > 255) return null;
                out[i] = (byte) v;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return out;
    }
}
