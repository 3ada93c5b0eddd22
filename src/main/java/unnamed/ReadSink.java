// The session's terminal emulator under the name TerminalSession gives it (com.termux.terminal.TerminalEmulator).
package unnamed;

public class ReadSink extends com.termux.terminal.TerminalEmulator {
    public ReadSink(TerminalSession session, int columns, int rows, int cellWidthPixels, int cellHeightPixels,
                    Integer transcriptRows, Object client) {
        super(session, columns, rows, cellWidthPixels, cellHeightPixels, transcriptRows, client);
    }
}
