// Whatever a FileWatcher's owner hands in to tie the watch to (kept by the caller; the watcher does not use it).
package unnamed;

public interface Dependency {
}
