package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The settings screen's choice labels and setting changes. Labels: kind 1 scrollback lines, 2 app
 * theme, 4 terminal type, 8 remote clipboard mode. Changes (the new value goes into the settings
 * under its key): 0 swipe, 3 scrollback, 5 terminal type, 6 straighten paste, 7 ask before a
 * multi-line paste, 9 remote clipboard, 10 extra keys, 11 two rows of extra keys, 12 app theme,
 * 13 back is Escape, 14 vibrate on bell, 15 keep the screen on, 16 ask before a server uses my
 * keys, 17 secrets stay here, 18 reconnect, 19 stay awake, 20 notify on bell.
 */
public final class SettingsUpdater implements Function1<Object, Object> {
    public final byte kind;

    public SettingsUpdater(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                return String.format(java.util.Locale.ROOT, "%,d lines", (Integer) value);
            case 2:
                return ((AppTheme) value).label;
            case 4:
                return value;
            case 8:
                return ((RemoteClipboardMode) value).label;
            default:
                set(key(this.kind), value);
                return kotlin.Unit.INSTANCE;
        }
    }

    static void set(String key, Object value) {
        SettingsStore.update(settings -> ((AppSettings) settings).with(key, value));
    }

    private static String key(int kind) {
        switch (kind) {
            case 0: return "swipe";
            case 3: return "scrollback";
            case 5: return "terminalType";
            case 6: return "straightenPaste";
            case 7: return "askMultilinePaste";
            case 9: return "remoteClipboard";
            case 10: return "extraKeys";
            case 11: return "twoRowKeys";
            case 12: return "appTheme";
            case 13: return "backIsEscape";
            case 14: return "vibrateOnBell";
            case 15: return "keepScreenOn";
            case 16: return "askBeforeAgent";
            case 17: return "secretsStayHere";
            case 18: return "autoReconnect";
            case 19: return "keepAwake";
            default: return "notifyBell";
        }
    }
}
