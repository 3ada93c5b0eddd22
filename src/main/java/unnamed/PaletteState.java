package unnamed;

/**
 * The terminal colours in force: state.colors is Termux's TerminalColors.SCHEME (256 indexed
 * colours, foreground 256, background 257, cursor 258), which every emulator copies on reset.
 */
public final class PaletteState {
    public static final PaletteState state = new PaletteState();
    public final int[] colors = com.termux.terminal.TerminalColors.SCHEME;

    private PaletteState() {
    }

    /** "#rgb", "#rrggbb" or "rgb:r/g/b" as an ARGB int, 0 when it does not parse. */
    public static int parseColor(String spec) {
        return com.termux.terminal.TerminalColors.parse(spec);
    }
}
