// A session's log writer and transcript state (members in TranscriptState, the name TerminalSession uses).
package unnamed;

public final class SessionLogger extends TranscriptState {
    public SessionLogger(SessionRecord session) {
        super(session);
    }

    /** The log document's name: the session name (file-safe) and the start time, e.g. "web1-20250101-120000.txt". */
    public static String fileName(SessionRecord record) {
        return TranscriptState.fileName(record);
    }
}
