package unnamed;

/** Settings update (kind 22): use the user's own font ("My font"). */
public final class SettingsAction implements Fn1 {
    public final byte kind;

    public SettingsAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return ((AppSettings) arg).with("font", "My font");
    }
}
