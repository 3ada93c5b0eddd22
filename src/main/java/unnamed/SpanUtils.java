package unnamed;

/**
 * R8-merged static helpers. scheme(...) builds a built-in terminal colour scheme (ThemeRegistry).
 * (session: animate/hasSpan of your files belong here too.)
 */
public final class SpanUtils {
    private SpanUtils() {
    }

    /** A scheme from ARGB longs: background, foreground, cursor, then the 16 ANSI colours. */
    public static ColorScheme scheme(String name, long background, long foreground, long cursor, long... ansi) {
        return ColorScheme.of(name, background, foreground, cursor, ansi);
    }

    /** Starts, refreshes or stops the sessions' foreground service to match the open sessions. */
    public static void syncService(android.content.Context context) {
        com.rm.whelk.session.SessionService.sync(context);
    }

    /** The name of a session's auto-log document. */
    public static String logFileName(SessionRecord record) {
        return SessionLogger.fileName(record);
    }
}
