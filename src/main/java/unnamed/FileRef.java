// A remote file in the SFTP browser: its name and full path.
package unnamed;

public final class FileRef {
    public final String name;
    public final String path;

    public FileRef(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
