package unnamed;


/** Whether a remote program may write the clipboard (OSC 52). */
public enum RemoteClipboardMode {
    ASK("Ask"),
    ALLOW("Allow"),
    DENY("Deny");

    public final String label;

    RemoteClipboardMode(String label) {
        this.label = label;
    }
}
