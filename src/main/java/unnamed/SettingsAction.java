package unnamed;

import kotlin.jvm.functions.Function1;

/** Settings update (kind 22): use the user's own font ("My font"). */
public final class SettingsAction implements Function1<Object, Object> {
    public final byte kind;

    public SettingsAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return ((AppSettings) arg).with("font", "My font");
    }
}
