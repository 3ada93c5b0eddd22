package unnamed;

// Label of each app-lock choice (minutes; -1 never, 0 at once), a function reference in the first commit.
public final class LockDelayFormat implements FunctionReference, Lambda1 {
    public static final LockDelayFormat instance = new LockDelayFormat();

    private LockDelayFormat() {
    }

    @Override
    public Object invoke(Object minutes) {
        final int value = (Integer) minutes;
        if (value < 0) {
            return "Never";
        }
        if (value == 0) {
            return "Right away";
        }
        if (value == 60) {
            return "After an hour";
        }
        return value == 1 ? "After a minute" : "After " + value + " minutes";
    }
}
