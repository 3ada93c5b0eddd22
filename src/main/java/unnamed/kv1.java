package unnamed;

// What the remote file list can ask its browser to do: open an entry (enter a folder, open a file) or go up a folder.
public interface kv1 {
    void open(RemoteEntry entry);

    void up();
}
