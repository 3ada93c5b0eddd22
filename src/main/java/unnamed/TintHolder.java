package unnamed;

// The input-method holder of Compose's text input service: the (lazy) InputMethodManager, the view, and the keyboard controller.
public class TintHolder {
    public Object inputMethodManager;
    public Object view;
    public Object controller;
}
