package unnamed;


/** What a sideways swipe on the terminal switches. */
public enum SwipeMode {
    SESSIONS("Sessions"),
    OFF("Off");

    public final String label;

    SwipeMode(String label) {
        this.label = label;
    }
}
