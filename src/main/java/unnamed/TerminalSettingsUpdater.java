package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Terminal choices of the settings screen: labels (23 font, 25 colour scheme, 27 volume keys, 29
 * swipe) and changes (24 font, 26 colour scheme, 28 volume keys).
 */
public final class TerminalSettingsUpdater implements Function1<Object, Object> {
    public final byte kind;

    public TerminalSettingsUpdater(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 23:
            case 25:
                return value;
            case 27:
                return ((VolumeKeyMode) value).label;
            case 29:
                return ((SwipeMode) value).label;
            case 24:
                SettingsUpdater.set("font", value);
                return kotlin.Unit.INSTANCE;
            case 26:
                SettingsUpdater.set("theme", value);
                return kotlin.Unit.INSTANCE;
            default:
                SettingsUpdater.set("volumeKeys", value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
