/*
 * Runs the client side of Telnet option negotiation over one TCP socket. The constructor connects,
 * sends its opening offers, then builds td2 and ud2 around this connection. processInput is called
 * after an IAC byte has been read and handles the command that follows, answering through
 * sendCommand or sendWindowSize. Every write holds writeLock, so the bytes of one command never
 * interleave with another's. Checked exceptions leave through rethrow without being declared.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.util.Locale;

public final class TelnetConnection implements Closeable {
    private static final sd2 Companion = new sd2();
    /**
     * Set when the server sends DO NAWS, and never cleared here.
     */
    public boolean windowSizeNegotiated;
    public final String user;
    public final Socket socket;
    public final Object writeLock;
    /**
     * These start at 80 by 24; volatile makes sendWindowSize read the latest values written from
     * any thread.
     */
    public volatile int width;
    public volatile int height;
    public final InputStream input;
    public final OutputStream output;
    public final td2 reader;
    public final ud2 keepAlive;

    public TelnetConnection(String host, int port, String user) throws SocketException {
        try {
            host.getClass();
            user.getClass();
            this.user = user;
            this.socket = new Socket();
            this.writeLock = new Object();
            this.width = 80;
            this.height = 24;
            // Connecting waits up to 20000 ms, and Nagle is then turned off so each small command
            // goes out at once.
            this.socket.connect(new InetSocketAddress(host, port), 20000);
            this.socket.setTcpNoDelay(true);
            InputStream inputStream = this.socket.getInputStream();
            inputStream.getClass();
            this.input = inputStream;
            OutputStream outputStream = this.socket.getOutputStream();
            outputStream.getClass();
            this.output = outputStream;
            // IAC WILL NAWS, IAC WILL TERMINAL-TYPE, IAC DO SUPPRESS-GO-AHEAD
            sendCommand(255, 251, 31);
            sendCommand(255, 251, 24);
            sendCommand(255, 253, 3);
            // td2 and ud2 are built last, after both streams are set and the offers have been
            // sent.
            this.reader = new td2(this);
            this.keepAlive = new ud2(this, (byte) 0);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Handles one byte following IAC; returns true for an escaped 0xFF data byte
    public final boolean processInput() throws IOException {
        // A read of -1 skips straight to InternalErrors.z("Closed") at the end and returns false.
        int i = this.input.read();
        if (i != -1) {
            if (i == 250) {
                // Subnegotiation: collect bytes until IAC SE
                final int option = this.input.read();
                final ByteArrayOutputStream buf = new ByteArrayOutputStream();
                int next;
                while (true) {
                    next = this.input.read();
                    if (next < 0) {
                        InternalErrors.z("Closed");
                        return false;
                    }
                    if (next == 255) {
                        final int escaped = this.input.read();
                        if (escaped == 240) {
                            break;
                        }
                        buf.write(escaped);
                    } else {
                        buf.write(next);
                    }
                }
                final byte[] byteArray = buf.toByteArray();
                if (option == 24) {
                    byteArray.getClass();
                    // Only a TERMINAL-TYPE request whose first byte is 1 (SEND) gets a reply,
                    // holding the user string upper-cased under Locale.ROOT, so "vt100" is sent as
                    // "VT100". Any other subnegotiation is dropped.
                    if (byteArray.length != 0 && byteArray[0] == 1) {
                        final String upperCase = this.user.toUpperCase(Locale.ROOT);
                        upperCase.getClass();
                        final byte[] bytes = upperCase.getBytes(dp.d);
                        bytes.getClass();
                        synchronized (this.writeLock) {
                            // IAC SB TERMINAL-TYPE IS <type> IAC SE
                            this.output.write(kg.k0(kg.k0(new byte[]{(byte) 255, (byte) 250, 24, 0}, bytes), new byte[]{(byte) 255, (byte) 240}));
                            this.output.flush();
                        }
                        return false;
                    }
                }
                return false;
            }
            switch (i) {
                // Other command bytes, such as NOP or GA, carry no option and are ignored.
                default: {
                    if (i < 0) {
                        InternalErrors.z("Closed");
                    }
                    return false;
                }
                // IAC IAC is the escaped data byte 0xFF, which the caller learns of through true.
                case 255: {
                    return true;
                }
                // DONT here, like WONT below, only consumes its option byte.
                case 254: {
                    this.input.read();
                    return false;
                }
                // For DO, TERMINAL-TYPE gets no reply because WILL was already sent. NAWS sets the
                // flag and sends the size. Any other option is refused with WONT.
                case 253: {
                    final int option = this.input.read();
                    if (option != 24) {
                        if (option != 31) {
                            this.sendCommand(255, 252, option);
                            return false;
                        }
                        this.windowSizeNegotiated = true;
                        sendWindowSize();
                        return false;
                    }
                    return false;
                }
                case 252: {
                    this.input.read();
                    return false;
                }
                // For WILL, ECHO (1) and SUPPRESS-GO-AHEAD (3) are accepted with DO; any other
                // option is declined with DONT.
                case 251: {
                    final int option = this.input.read();
                    if (option != 1 && option != 3) {
                        this.sendCommand(255, 254, option);
                        return false;
                    }
                    this.sendCommand(255, 253, option);
                    return false;
                }
            }
        }
        InternalErrors.z("Closed");
        return false;
    }

    public final void sendCommand(final int... array) {
        try {
            synchronized (this.writeLock) {
                final OutputStream output = this.output;
                final byte[] bytes = new byte[array.length];
                // Each int keeps only its low 8 bits, so 255 goes out as 0xFF.
                for (int i = 0; i < array.length; ++i) {
                    bytes[i] = (byte)array[i];
                }
                output.write(bytes);
                this.output.flush();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void sendWindowSize() {
        try {
            final int width = this.width;
            final int height = this.height;
            final byte[] size = new byte[4];
            // Each value is sent as 16 bits, high byte first, and bits above 16 are dropped.
            // Example: 80 by 24 gives 0 80 0 24, and a width of 255 gives 0 FF FF because a 0xFF
            // data byte is doubled.
            size[0] = (byte)(width >> 8);
            size[1] = (byte)width;
            size[2] = (byte)(height >> 8);
            size[3] = (byte)height;
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // IAC SB NAWS <width16> <height16> IAC SE
            byteArrayOutputStream.write(new byte[]{(byte) 255, (byte) 250, 31});
            for (int i = 0; i < 4; ++i) {
                final byte b = size[i];
                byteArrayOutputStream.write(b & 0xFF);
                // 0xFF inside data must be doubled
                if (b == -1) {
                    byteArrayOutputStream.write(255);
                }
            }
            byteArrayOutputStream.write(new byte[]{(byte) 255, (byte) 240});
            synchronized (this.writeLock) {
                this.output.write(byteArrayOutputStream.toByteArray());
                this.output.flush();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            // Closing the socket also closes its streams, and any failure is swallowed.
            this.socket.close();
        } catch (Throwable ignored) {
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails and the throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...), so the compiler sees
        // that the path ends.
        throw (T) thrown;
    }
}
