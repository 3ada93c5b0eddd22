package unnamed;

// The home screen's tabs (the app's top-level routes): each shows one list of the vault.
public enum Section {
    CONNECTIONS("Connections"),
    IDENTITIES("Identities"),
    FORWARDS("Forwards"),
    SNIPPETS("Snippets");

    public final String label;

    /**
     * The tab the home screen shows. It lives for the process, so coming back from an editor or a
     * session lands on the same tab.
     */
    public static final androidx.compose.runtime.MutableState<Section> selected =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(CONNECTIONS, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    Section(String label) {
        this.label = label;
    }
}
