// Charset and key translation between the terminal (always UTF-8) and a remote side that uses another charset:
// wrapInput transcodes remote bytes to UTF-8, wrapOutput transcodes typed UTF-8 to the remote charset and sends the
// Backspace key (DEL from the keyboard) as the connection's BackspaceMode.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

public final class StreamWrappers {
    private StreamWrappers() {
    }

    /**
     * A null or empty name gives UTF-8. An unknown or illegal name makes Charset.forName throw a
     * RuntimeException subclass, and that also falls back to UTF-8 instead of failing the
     * connection.
     */
    private static Charset charsetOf(String name) {
        if (name == null || name.length() == 0) return StandardCharsets.UTF_8;
        try {
            return Charset.forName(name);
        } catch (RuntimeException e) {
            return StandardCharsets.UTF_8;
        }
    }

    /**
     * Aliases of UTF-8 resolve to the same Charset, so they also count as UTF-8 here.
     */
    private static boolean isUtf8(Charset charset) {
        return charset.equals(StandardCharsets.UTF_8);
    }

    public static InputStream wrapInput(InputStream in, String charsetName) {
        Charset charset = charsetOf(charsetName);
        // When the remote side already speaks UTF-8, the original stream is returned without a
        // wrapper.
        if (isUtf8(charset)) return in;
        // REPLACE turns malformed or unmappable remote bytes into the replacement character
        // instead of throwing from read.
        Reader reader = new InputStreamReader(in, charset.newDecoder()
                .onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE));
        // Decoded chars are re-encoded to UTF-8 one chunk at a time. pending holds the current
        // chunk and pos is the next byte to hand out; both start empty, so the first read fills
        // them.
        return new InputStream() {
            private final char[] chars = new char[2048];
            private byte[] pending = new byte[0];
            private int pos;

            @Override
            public int read() throws IOException {
                // The single-byte read goes through the array read. The & 0xff maps the byte to
                // 0..255, so a data byte 0xFF is never confused with the -1 end-of-stream value.
                byte[] one = new byte[1];
                int n = read(one, 0, 1);
                return n <= 0 ? -1 : one[0] & 0xff;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                // A new chunk is decoded only once the previous one is used up. For example, one
                // ISO-8859-1 byte 0xE9 decodes to 'é', which becomes the two UTF-8 bytes C3 A9.
                if (pos >= pending.length) {
                    int n = reader.read(chars);
                    if (n < 0) return -1;
                    pending = new String(chars, 0, n).getBytes(StandardCharsets.UTF_8);
                    pos = 0;
                }
                // A caller buffer smaller than the chunk takes only part of it. With the 2-byte
                // chunk above and len 1, the call returns 1, pos becomes 1, and the next call
                // returns A9 without reading more.
                int count = Math.min(len, pending.length - pos);
                System.arraycopy(pending, pos, b, off, count);
                pos += count;
                return count;
            }

            @Override
            public void close() throws IOException {
                reader.close();
            }
        };
    }

    public static OutputStream wrapOutput(OutputStream out, String charsetName, BackspaceMode backspace) {
        Charset charset = charsetOf(charsetName);
        // erase is the byte sent for the DEL key (127). A null mode keeps 127 unchanged.
        final byte erase = backspace == null ? 127 : backspace.code;
        final boolean transcode = !isUtf8(charset);
        // The decoder turns typed UTF-8 back into chars. partial keeps an incomplete multi-byte
        // sequence between write calls.
        final CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE);
        return new FilterOutputStream(out) {
            private final ByteBuffer partial = ByteBuffer.allocate(8);

            @Override
            public void write(int b) throws IOException {
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                // The slice is copied so the DEL replacement never changes the caller's array.
                byte[] data = new byte[len];
                System.arraycopy(b, off, data, 0, len);
                // Byte 127 never occurs inside a multi-byte UTF-8 sequence, so this byte-wise swap
                // changes only the key, and it can run before decoding.
                if (erase != 127) {
                    for (int i = 0; i < data.length; i++) if (data[i] == 127) data[i] = erase;
                }
                if (!transcode) {
                    out.write(data);
                    return;
                }
                // Leftover bytes from the previous call are placed in front of the new data.
                ByteBuffer in = ByteBuffer.allocate(partial.position() + data.length);
                partial.flip();
                in.put(partial);
                partial.clear();
                in.put(data);
                in.flip();
                // Each UTF-8 byte yields at most one char (a 4-byte sequence gives two chars), so
                // this buffer cannot overflow.
                CharBuffer chars = CharBuffer.allocate(in.remaining() + 1);
                // Because endOfInput is false, an incomplete trailing sequence stays in `in`. For
                // example, 'é' typed as C3 then A9 leaves C3 in partial, and the next write
                // decodes C3 A9 to 'é'.
                decoder.decode(in, chars, false);
                if (in.remaining() > 0 && in.remaining() < 8) partial.put(in);
                chars.flip();
                ByteArrayOutputStream encoded = new ByteArrayOutputStream();
                // Chars that the remote charset cannot represent become that charset's replacement
                // bytes through getBytes.
                encoded.write(chars.toString().getBytes(charset));
                out.write(encoded.toByteArray());
            }

            @Override
            public void flush() throws IOException {
                out.flush();
            }
        };
    }
}
