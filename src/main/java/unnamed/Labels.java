package unnamed;

/** Label helpers: prefix + number (KeyMapping's "f1".."f12"). screens: your settings-screen labels go here too. */
public final class Labels {
    private Labels() {
    }

    public static String numbered(int number, String prefix) {
        return prefix + number;
    }
}
