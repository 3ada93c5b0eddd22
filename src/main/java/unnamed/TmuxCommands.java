// Shell quoting for the commands Whelk runs remotely (tmux session names, mosh-server options).
package unnamed;

public final class TmuxCommands {
    private TmuxCommands() {
    }

    /** s in single quotes, each ' written as '\'' (safe for any POSIX shell). */
    public static String quote(String s) {
        return "'" + s.replace("'", "'\\''") + "'";
    }
}
