// kotlin.io's File.resolve(name) as R8 named it: name under dir (an absolute name stands alone).
package unnamed;

import java.io.File;

public final class FileHelpers {
    private FileHelpers() {
    }

    public static File resolve(File dir, String name) {
        return kotlin.io.FilesKt.resolve(dir, name);
    }
}
