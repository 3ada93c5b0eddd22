package unnamed;

/**
 * Ctrl and Alt state of the session screen's extra-keys row (qa1). A tap arms a modifier for the
 * next key (or unlocks a locked one); a long press locks it until the next long press. Armed
 * modifiers are used up by the next key sent through the row or the keyboard.
 */
public final class SelectionState {
    public final MutableValue firstArmed = MutableValue.create(Boolean.FALSE);
    public final MutableValue secondArmed = MutableValue.create(Boolean.FALSE);
    public final MutableValue firstLocked = MutableValue.create(Boolean.FALSE);
    public final MutableValue secondLocked = MutableValue.create(Boolean.FALSE);

    public SelectionState() {
    }

    /** Ctrl applies to the next key. */
    public boolean isFirstActive() {
        return (Boolean) firstArmed.getValue() || (Boolean) firstLocked.getValue();
    }

    /** Alt applies to the next key. */
    public boolean isSecondActive() {
        return (Boolean) secondArmed.getValue() || (Boolean) secondLocked.getValue();
    }

    public void tapFirst() {
        tap(firstArmed, firstLocked);
    }

    public void tapSecond() {
        tap(secondArmed, secondLocked);
    }

    public void lockFirst() {
        lock(firstArmed, firstLocked);
    }

    public void lockSecond() {
        lock(secondArmed, secondLocked);
    }

    /** Called after a key went out: armed (not locked) modifiers are spent. */
    public void consume() {
        firstArmed.setValue(Boolean.FALSE);
        secondArmed.setValue(Boolean.FALSE);
    }

    private static void tap(MutableValue armed, MutableValue locked) {
        if ((Boolean) locked.getValue()) {
            locked.setValue(Boolean.FALSE);
            armed.setValue(Boolean.FALSE);
        } else {
            armed.setValue(!(Boolean) armed.getValue());
        }
    }

    private static void lock(MutableValue armed, MutableValue locked) {
        locked.setValue(!(Boolean) locked.getValue());
        armed.setValue(Boolean.FALSE);
    }
}
