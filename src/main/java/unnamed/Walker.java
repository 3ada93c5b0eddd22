package unnamed;

import java.util.Iterator;

// kotlin.io.FileTreeWalk's iterator under the name DispatchRunnable gives it: yields java.io.File.
public interface Walker extends Iterator<Object> {
}
