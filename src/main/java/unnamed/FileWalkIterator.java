package unnamed;

import java.io.File;
import java.util.Iterator;

/**
 * Thin hand-on to kotlin.io.FileTreeWalk's iterator over a Splitter of kind 1 (a file tree): bottom-up, so a folder
 * comes after its contents and can be removed once they are gone.
 */
public final class FileWalkIterator implements Walker {
    private final Iterator<File> real;

    public FileWalkIterator(Splitter tree) {
        this.real = kotlin.io.FilesKt.walkBottomUp((File) tree.input).iterator();
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public Object next() {
        return real.next();
    }
}
