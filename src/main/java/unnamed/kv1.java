package unnamed;

// What the remote file list can ask its browser to do: open an entry (enter a folder, a file's menu), go up a folder,
// open an entry's menu and draw it under its row.
public interface kv1 {
    void open(RemoteEntry entry);

    void up();

    void showMenu(RemoteEntry entry);

    void menu(RemoteEntry entry, ql0 composer);
}
