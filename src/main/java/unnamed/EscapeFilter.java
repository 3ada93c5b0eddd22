// Turns terminal output into plain text for logs and word alerts: drops escape sequences (CSI, OSC, DCS, two-byte
// ESC codes) and control characters other than newline and tab. An unfinished sequence is kept in pending.
package unnamed;

public final class EscapeFilter {
    /** The start of an escape sequence that the last chunk ended inside. */
    public final StringBuilder pending = new StringBuilder();

    public synchronized String encode(String text) {
        String input = pending.length() == 0 ? text : pending + text;
        pending.setLength(0);
        StringBuilder out = new StringBuilder(input.length());
        int i = 0;
        int n = input.length();
        while (i < n) {
            char c = input.charAt(i);
            if (c == 27) {
                int end = sequenceEnd(input, i);
                if (end < 0) {
                    pending.append(input, i, n);
                    break;
                }
                i = end;
                continue;
            }
            if (c == '\n' || c == '\t' || c >= 32 && c != 127) {
                out.append(c);
            }
            i++;
        }
        return out.toString();
    }

    /** Index just past the sequence that starts at start, or -1 when the text ends inside it. */
    private static int sequenceEnd(String s, int start) {
        int n = s.length();
        if (start + 1 >= n) return -1;
        char kind = s.charAt(start + 1);
        int i = start + 2;
        if (kind == '[') {
            while (i < n) {
                char c = s.charAt(i);
                if (c >= 0x40 && c <= 0x7e) return i + 1;
                i++;
            }
            return -1;
        }
        if (kind == ']' || kind == 'P' || kind == '_' || kind == '^') {
            while (i < n) {
                char c = s.charAt(i);
                if (c == 7) return i + 1;
                if (c == 27) {
                    if (i + 1 >= n) return -1;
                    if (s.charAt(i + 1) == '\\') return i + 2;
                }
                i++;
            }
            return -1;
        }
        if (kind == '(' || kind == ')' || kind == '#' || kind == '%') {
            return start + 3 <= n ? start + 3 : -1;
        }
        return start + 2;
    }
}
