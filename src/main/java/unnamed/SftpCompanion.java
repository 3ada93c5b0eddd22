// Path helpers for the SFTP browser.
package unnamed;

public final class SftpCompanion {
    /** The name to list, or null for "." and ".." (and empty names). */
    public static String filterName(String name) {
        if (name == null || name.length() == 0 || name.equals(".") || name.equals("..")) return null;
        return name;
    }

    /** parent + "/" + name, without doubling the slash. */
    public static String joinPath(String parent, String name) {
        if (parent == null || parent.length() == 0) return name;
        return parent.endsWith("/") ? parent + name : parent + "/" + name;
    }

    /** Throws t as it is (checked or not); declared to return so callers can write "throw rethrow(t)". */
    public static RuntimeException rethrow(Throwable t) {
        throw SftpCompanion.<RuntimeException>sneaky(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
