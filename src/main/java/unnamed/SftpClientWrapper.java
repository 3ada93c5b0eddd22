/*
 * Wraps an SSHJ SFTP client opened on a connection. It lists directories into sorted entries with
 * link resolution and permission strings, and streams downloads and uploads through one copy loop
 * that reports progress. It also deletes files or whole directory trees. Closing ignores any error
 * from the client.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.schmizz.sshj.sftp.FileAttributes;
import net.schmizz.sshj.sftp.FileMode;
import net.schmizz.sshj.sftp.OpenMode;
import net.schmizz.sshj.sftp.RemoteFile;
import net.schmizz.sshj.sftp.RemoteResourceInfo;
import net.schmizz.sshj.sftp.SFTPClient;
import kotlin.jvm.functions.Function1;

public final class SftpClientWrapper implements Closeable {
    public final SFTPClient client;
    public static final SftpCompanion Companion = new SftpCompanion();

    public SftpClientWrapper(SshConnection connection) throws IOException {
        // Opens a new SFTP session at construction; failures propagate as IOException.
        this.client = connection.requireClient().newSFTPClient();
    }

    // Copies everything, reporting the running byte count after each further 64 KiB and once at the end.
    public static void copyWithProgress(InputStream input, OutputStream output, Function1<Object, Object> onProgress) throws IOException {
        // Example with full 32 KiB reads and 70000 bytes in total: 65536 is reported after the
        // second read, then 70000 at end of stream.
        byte[] buffer = new byte[32768];
        long copied = 0L;
        long lastReported = 0L;
        while (true) {
            int read = input.read(buffer);
            if (read < 0) {
                // Flushes before the final report so the reported total has been passed on to
                // output.
                output.flush();
                onProgress.invoke(copied);
                return;
            }
            output.write(buffer, 0, read);
            copied += (long) read;
            if (copied - lastReported >= 65536L) {
                onProgress.invoke(copied);
                lastReported = copied;
            }
        }
    }

    @Override
    public final void close() {
        try {
            this.client.close();
        } catch (Throwable e) {
        }

    }

    public final List listDirectory(String path) throws IOException {
        SFTPClient client = this.client;
        List<RemoteResourceInfo> listing = client.ls(path);
        ArrayList<RemoteResourceInfo> visible = new ArrayList<>();
        for (RemoteResourceInfo info : listing) {
            // Entries for which filterName returns null are dropped before their attributes are
            // read.
            if (SftpCompanion.filterName(info.getName()) != null) {
                visible.add(info);
            }
        }

        ArrayList<RemoteEntry> entries = new ArrayList<>(visible.size());
        for (RemoteResourceInfo info : visible) {
            FileAttributes attrs = info.getAttributes();
            // isLink comes from the entry's own attributes; the target is only checked for entries
            // whose type is not already directory.
            boolean isLink = attrs.getType() == FileMode.Type.SYMLINK;
            boolean isDir;
            if (attrs.getType() != FileMode.Type.DIRECTORY) {
                if (isLink) {
                    // A link counts as a directory when its target is one; a target that can't be read counts as a file.
                    try {
                        isDir = client.stat(info.getPath()).getType() == FileMode.Type.DIRECTORY;
                    } catch (Throwable e) {
                        isDir = false;
                    }
                } else {
                    isDir = false;
                }
            } else {
                isDir = true;
            }

            // The low nine mode bits map to rwxrwxrwx from bit 8 down; for example, mask 0755
            // yields rwxr-xr-x.
            int permissionsMask = attrs.getMode().getPermissionsMask();
            StringBuilder permissions = new StringBuilder();
            for (int i = 0; i < 9; ++i) {
                permissions.append(((1 << (8 - i)) & permissionsMask) != 0 ? "rwxrwxrwx".charAt(i) : '-');
            }

            // SFTP mtime is in seconds and is scaled by 1000 to milliseconds.
            entries.add(new RemoteEntry(info.getName(), info.getPath(), isDir, isLink, attrs.getSize(), attrs.getMtime() * 1000L, permissions.toString()));
        }
        entries.sort(RemoteEntry.ORDER);
        return entries;
    }

    public final void download(String remotePath, OutputStream local, Function1<Object, Object> onProgress) throws IOException {
        RemoteFile file = this.client.open(remotePath, EnumSet.of(OpenMode.READ));
        try {
            // Read-ahead stream with up to 16 unconfirmed reads. On failure the file is closed
            // with the error attached and the error is rethrown; on success it is closed after the
            // copy.
            copyWithProgress(file.new ReadAheadRemoteFileInputStream(16), local, onProgress);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                StdlibFunctions.closeFinally(file, e);
            }
        }
        file.close();
    }

    public final void upload(InputStream local, String remotePath, Function1<Object, Object> onProgress) throws IOException {
        RemoteFile file = this.client.open(remotePath, EnumSet.of(OpenMode.WRITE, OpenMode.CREAT, OpenMode.TRUNC));
        try {
            // Writes start at offset 0 in a file created or truncated on open; out is closed
            // before the file handle so its pending writes finish first.
            RemoteFile.RemoteFileOutputStream out = file.new RemoteFileOutputStream(0L, 16);
            copyWithProgress(local, out, onProgress);
            out.close();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                StdlibFunctions.closeFinally(file, e);
            }
        }
        file.close();
    }

    public final void delete(RemoteEntry entry) throws IOException {
        String path = entry.path;
        // A real directory is emptied depth-first through listDirectory and then removed; a link
        // to a directory is removed with rm, leaving its target alone.
        if (entry.isDirectory && !entry.isSymlink) {
            for (RemoteEntry child : (List<RemoteEntry>) this.listDirectory(path)) {
                this.delete(child);
            }
            this.client.rmdir(path);
            return;
        }
        this.client.rm(path);
    }
}
