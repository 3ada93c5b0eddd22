// Starting mosh-server over SSH: the command line (per locale, with an optional tmux attach), and reading its
// "MOSH CONNECT <port> <key>" answer.
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MoshCommands {
    /** UTF-8 locales to try, in order, until mosh-server stops complaining about the locale. */
    public static final List<String> locales = Arrays.asList("C.UTF-8", "en_US.UTF-8", "C.utf8");
    private static final Pattern CONNECT = Pattern.compile("MOSH CONNECT (\\d+) ([A-Za-z0-9/+]{22})");

    private MoshCommands() {
    }

    public static String quote(String s) {
        return TmuxCommands.quote(s);
    }

    /** e.g. LC_ALL=C.UTF-8 mosh-server new -s -c 256 -l LANG=C.UTF-8 -- tmux new -A -s 'x' */
    public static String buildServerCommand(String serverCommand, String locale, String tmuxAttach, String options) {
        String server = serverCommand == null || serverCommand.trim().length() == 0 ? "mosh-server" : serverCommand.trim();
        StringBuilder cmd = new StringBuilder();
        cmd.append("LC_ALL=").append(locale).append(' ').append(server)
                .append(" new -s -c 256 -l LANG=").append(locale).append(" -l LC_ALL=").append(locale);
        if (options != null && options.trim().length() > 0) cmd.append(' ').append(options.trim());
        if (tmuxAttach != null) cmd.append(" -- ").append(tmuxAttach);
        return cmd.toString();
    }

    /** The port and key from mosh-server's output, or null when it did not start. */
    public static MoshServerInfo parse(String output) {
        if (output == null) return null;
        Matcher m = CONNECT.matcher(output);
        if (!m.find()) return null;
        return new MoshServerInfo(Integer.parseInt(m.group(1)), m.group(2));
    }

    /** What to tell the user when mosh-server did not start: its last line of output. */
    public static String errorMessage(String output) {
        String last = null;
        if (output != null) {
            for (String line : output.split("\\r?\\n")) {
                if (line.trim().length() > 0) last = line.trim();
            }
        }
        if (last == null) return "mosh-server didn't start (is it installed on the server?)";
        if (last.contains("not found")) return "mosh-server isn't installed on the server";
        return "mosh-server: " + last;
    }
}
