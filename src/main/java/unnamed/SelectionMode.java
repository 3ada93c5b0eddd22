package unnamed;

// Which selection handle is being dragged in a text field's selection state (ActionDispatcher resets it to None).
public enum SelectionMode {
    None,
    Start,
    End,
    Cursor
}
