package unnamed;

// A keyboard controller node (DelegatableNode) as DispatchRunnable kind 17 sees it: delegate is the node it hands to;
// show()/hide() bring the soft keyboard up or down; dispose() releases it.
public abstract class Controller {
    public Object delegate;

    public void show() {
    }

    public void hide() {
    }

    public void dispose() {
    }
}
