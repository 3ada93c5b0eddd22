package unnamed;

// Thin hand-on to androidx.activity.compose.ComponentActivityKt.setContent.
public final class ComposeHost {
    private ComposeHost() {
    }

    /** setContent(activity, parent = null, content): the app content gets the ql0 of the real composer. */
    public static void setContent(androidx.activity.ComponentActivity activity, Object content) {
        androidx.activity.compose.ComponentActivityKt.setContent(activity, null, ql0.content2(content));
    }
}
