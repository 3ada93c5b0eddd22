/*
 * Watches one file. The constructor records the file's modification time, makes a Handler on the
 * main looper and a DispatchRunnable, then starts a ChangeObserver on the file's path.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

public final class FileWatcher {
	public final File file;
	public long lastModified;
	public final ChangeObserver watcher;
	public final Probe listener;
	public final DispatchRunnable observer;
	public final Handler handler;

	public FileWatcher(File src, Dependency dependency, Probe listener) {
		this.file = src;
		this.listener = listener;
		this.handler = new Handler(Looper.getMainLooper());
		// The time is read before watching starts. File.lastModified returns 0 when the file does
		// not exist.
		this.lastModified = file.lastModified();

		this.observer = new DispatchRunnable(this, (byte) 7);
		String path = file.getPath();
		this.watcher = new ChangeObserver(this, path);
		this.watcher.startWatching();
	}
}
