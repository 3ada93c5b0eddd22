// SftpCompanion's path helpers under the name the folder-creation body uses.
package unnamed;

public final class SftpClientWrapperCompanion {
    private SftpClientWrapperCompanion() {
    }

    public static String joinPath(String parent, String name) {
        return SftpCompanion.joinPath(parent, name);
    }
}
