package unnamed;

// A Modifier.Node that DragAndDropTraversal visits (KindDispatcher kind 12); s is its flag.
public class up0 {
    public boolean s;
}
