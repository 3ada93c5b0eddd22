// One entry of a remote directory listing (SFTP): name, full path, directory/link flags, size, modification time
// in ms and the "rwxr-xr-x" permissions.
package unnamed;

import java.util.Comparator;

public final class RemoteEntry {
    /** Directories first, then by name (case-insensitive). */
    public static final Comparator<RemoteEntry> ORDER = (a, b) -> {
        if (a.isDirectory != b.isDirectory) return a.isDirectory ? -1 : 1;
        return String.CASE_INSENSITIVE_ORDER.compare(a.name, b.name);
    };

    public final String name;
    public final String path;
    public final boolean isDirectory;
    public final boolean isSymlink;
    public final long size;
    public final long mtimeMs;
    public final String permissions;

    public RemoteEntry(String name, String path, boolean isDirectory, boolean isSymlink, long size, long mtimeMs, String permissions) {
        this.name = name;
        this.path = path;
        this.isDirectory = isDirectory;
        this.isSymlink = isSymlink;
        this.size = size;
        this.mtimeMs = mtimeMs;
        this.permissions = permissions;
    }

    /** A data class's text; the file list keys its rows by it (sp kind 25). */
    @Override
    public String toString() {
        return "RemoteEntry(name=" + name + ", path=" + path + ", isDirectory=" + isDirectory + ", isSymlink=" + isSymlink + ", size=" + size
                + ", mtimeMs=" + mtimeMs + ", permissions=" + permissions + ")";
    }
}
