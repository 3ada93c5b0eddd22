// A session's transcript (SessionLogger is the class the registry creates): decodes output, writes it as plain text to a log document (Storage Access Framework),
// and keeps the state for the "new output" and watched-word alerts. (TerminalSession calls it its transcript.)
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

public class TranscriptState {
    public final SessionRecord session;
    public final CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE);
    /** Bytes of a UTF-8 sequence split across two chunks. */
    public final ByteBuffer byteBuffer = ByteBuffer.allocate(16);
    /** Strips escapes from what goes into the log file. */
    public final EscapeFilter encoder = new EscapeFilter();
    /** Strips escapes from what the watched words are searched in. */
    public final EscapeFilter filter = new EscapeFilter();
    public final StringBuilder lineBuffer = new StringBuilder();
    public volatile long lastOutputTime;
    public volatile boolean notified;
    public volatile boolean hadOutput;
    public OutputStream stream;
    public Uri logUri;
    public String logName;
    public String outputPath;

    public TranscriptState(SessionRecord session) {
        this.session = session;
    }

    /** Starts writing the transcript to the document at uri (appending). */
    public void start(Context context, Uri uri, String name) throws IOException {
        OutputStream out = context.getContentResolver().openOutputStream(uri, "wa");
        if (out == null) throw new IOException("Can't open " + name);
        OutputStream old;
        synchronized (this) {
            old = stream;
            stream = out;
            logUri = uri;
            logName = name;
            outputPath = name;
        }
        if (old != null) {
            try {
                old.close();
            } catch (IOException ignored) {
            }
        }
    }

    public void stop() {
        OutputStream old;
        synchronized (this) {
            old = stream;
            stream = null;
            logUri = null;
            logName = null;
            outputPath = null;
        }
        if (old != null) {
            try {
                old.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The log document's name: the session name (file-safe) and the start time, e.g. "web1-20250101-120000.txt". */
    static String fileName(SessionRecord record) {
        String base = record.title.replaceAll("[^A-Za-z0-9._-]+", "_");
        String stamp = new java.text.SimpleDateFormat("yyyyMMdd-HHmmss", java.util.Locale.US).format(new java.util.Date());
        return base + "-" + stamp + ".txt";
    }

    /** Called when a write failed: the log stops. */
    public void close() {
        stop();
    }
}
