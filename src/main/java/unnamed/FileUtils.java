/*
 * Reads a whole file into memory as bytes through Kotlin's readBytes.
 */
package unnamed;

import java.io.File;

// Thin hand-on to kotlin.io.FilesKt.
public final class FileUtils {
    private FileUtils() {
    }

    public static byte[] readBytes(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }
}
