package unnamed;

// Title of the remote file list for a path: the path without a trailing '/', "/" for the root.
public final class u42 {
    private u42() {
    }

    public static String b(String path) {
        String trimmed = path.trim();
        while (trimmed.length() > 1 && trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        return trimmed.isEmpty() ? "/" : trimmed;
    }
}
