// Watches one file for writes and moves; each change posts the watcher's check to the main thread.
package unnamed;

import android.os.FileObserver;

public final class ChangeObserver extends FileObserver {
    public final FileWatcher owner;

    public ChangeObserver(FileWatcher owner, String path) {
        super(new java.io.File(path), FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO | FileObserver.MODIFY);
        this.owner = owner;
    }

    @Override
    public void onEvent(int event, String path) {
        owner.handler.removeCallbacks(owner.observer);
        owner.handler.post(owner.observer);
    }
}
