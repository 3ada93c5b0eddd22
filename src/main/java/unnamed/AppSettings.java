/*
 * Holds one immutable snapshot of the app's settings as 28 primary values, plus alias fields that
 * repeat some of those values under other names. The constructor takes the 28 values in a fixed
 * order and fills every alias from its source parameter, so an alias can never differ from its
 * source. with(name, value) is the only way shown to change a value: it rebuilds all 28 arguments,
 * swaps the one whose name matches, and builds a new instance. equals, hashCode and toString cover
 * only the 28 primary values, and the aliases follow from them.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The app settings (28 values), kept in SettingsStore and mirrored to SharedPreferences "settings"
 * under the same names (enums by name(), the extra-key rows as JSON lists of ExtraKey).
 */
public final class AppSettings {
    /**
     * Copied into textSize by the constructor, so with("fontSize", 14) sets both fontSize and
     * textSize to 14.
     */
    public final int fontSize;
    /**
     * Feeds colours and defaultTheme; BaseSession.selectScheme changes it through with("theme",
     * name), which updates all three names at once.
     */
    public final String theme;
    public final String font;
    public final VolumeKeyMode volumeKeys;
    public final boolean keepScreenOn;
    public final boolean extraKeys;
    public final boolean vibrateOnBell;
    public final boolean backIsEscape;
    /**
     * Also published as lockDelay.
     */
    public final int lockAfter;
    /**
     * Copied into scrollbackLines and scrollbackRows, so all three always hold the same count.
     */
    public final int scrollback;
    public final String terminalType;
    public final boolean straightenPaste;
    public final SwipeMode swipe;
    /**
     * Also read as askBeforeKeyUse and alwaysAsk.
     */
    public final boolean askBeforeAgent;
    /**
     * Source of three aliases: legacy, adjustExport and excludeSecretsFromBackup.
     */
    public final boolean secretsStayHere;
    public final RemoteClipboardMode remoteClipboard;
    public final boolean askMultilinePaste;
    public final AppTheme appTheme;
    /**
     * Raw List, stored as the reference passed in, as are the four row lists below; equals
     * compares lists with List.equals, so two lists with the same elements in the same order
     * match.
     */
    public final List extraKeyList;
    public final boolean twoRowKeys;
    public final List extraKeyTop;
    public final List extraKeyBottom;
    public final List extraKeyTop2;
    public final List extraKeyBottom2;
    public final boolean notifyBell;
    public final boolean autoReconnect;
    /**
     * Copied into stayAwake and wakeLockEnabled.
     */
    public final boolean keepAwake;
    public final String logFolder;
    /** secretsStayHere under the name sync uses: secrets are left out of what leaves the phone. */
    public final boolean legacy;
    /** secretsStayHere under the name the backup export reads: leave the secrets out. */
    public final boolean adjustExport;
    /** The same values under the names other screens and sessions read (one per caller's name). */
    public final int lockDelay;
    /**
     * Like every alias field, this is set only in the constructor from its source parameter and
     * has no name of its own in with(), so it cannot be changed on its own;
     * with("askBeforeKeyUse", …) leaves everything unchanged.
     */
    public final boolean askBeforeKeyUse;
    public final boolean alwaysAsk;
    public final boolean excludeSecretsFromBackup;
    public final boolean reconnect;
    public final boolean stayAwake;
    public final boolean wakeLockEnabled;
    public final boolean notifyBellWhenAway;
    public final String recordingFolder;
    public final String autoLogDir;
    public final int textSize;
    public final String colours;
    public final String defaultTheme;
    public final SwipeMode swipeSwitch;
    public final int scrollbackLines;
    public final int scrollbackRows;
    public final boolean plainPaste;
    public final boolean pasteFilter;
    public final boolean confirmMultilinePaste;
    public final RemoteClipboardMode clipboardWrites;
    public final boolean twoExtraKeyRows;
    public final boolean backSendsEsc;
    public final String termType;

    /**
     * with() calls this constructor by position, so adding a setting means extending this
     * parameter list, the matching line in with(), equals, hashCode and toString together; a
     * missed spot leaves the new value out of copies or comparisons.
     */
    public AppSettings(int fontSize, String theme, String font, VolumeKeyMode volumeKeys, boolean keepScreenOn, boolean extraKeys, boolean vibrateOnBell, boolean backIsEscape, int lockAfter, int scrollback, String terminalType, boolean straightenPaste, SwipeMode swipe, boolean askBeforeAgent, boolean secretsStayHere, RemoteClipboardMode remoteClipboard, boolean askMultilinePaste, AppTheme appTheme, List extraKeyList, boolean twoRowKeys, List extraKeyTop, List extraKeyBottom, List extraKeyTop2, List extraKeyBottom2, boolean notifyBell, boolean autoReconnect, boolean keepAwake, String logFolder) {
        this.fontSize = fontSize;
        this.theme = theme;
        this.font = font;
        this.volumeKeys = volumeKeys;
        this.keepScreenOn = keepScreenOn;
        this.extraKeys = extraKeys;
        this.vibrateOnBell = vibrateOnBell;
        this.backIsEscape = backIsEscape;
        this.lockAfter = lockAfter;
        this.scrollback = scrollback;
        this.terminalType = terminalType;
        this.straightenPaste = straightenPaste;
        this.swipe = swipe;
        this.askBeforeAgent = askBeforeAgent;
        this.secretsStayHere = secretsStayHere;
        this.remoteClipboard = remoteClipboard;
        this.askMultilinePaste = askMultilinePaste;
        this.appTheme = appTheme;
        this.extraKeyList = extraKeyList;
        this.twoRowKeys = twoRowKeys;
        this.extraKeyTop = extraKeyTop;
        this.extraKeyBottom = extraKeyBottom;
        this.extraKeyTop2 = extraKeyTop2;
        this.extraKeyBottom2 = extraKeyBottom2;
        this.notifyBell = notifyBell;
        this.autoReconnect = autoReconnect;
        this.keepAwake = keepAwake;
        this.logFolder = logFolder;
        // Aliases are filled from the parameters rather than re-read from the fields; the values
        // are the same, so the order of these assignments does not matter.
        this.legacy = secretsStayHere;
        this.adjustExport = secretsStayHere;
        this.lockDelay = lockAfter;
        this.askBeforeKeyUse = askBeforeAgent;
        this.alwaysAsk = askBeforeAgent;
        this.excludeSecretsFromBackup = secretsStayHere;
        this.reconnect = autoReconnect;
        this.stayAwake = keepAwake;
        this.wakeLockEnabled = keepAwake;
        this.notifyBellWhenAway = notifyBell;
        this.recordingFolder = logFolder;
        this.autoLogDir = logFolder;
        this.textSize = fontSize;
        this.colours = theme;
        this.defaultTheme = theme;
        this.swipeSwitch = swipe;
        this.scrollbackLines = scrollback;
        this.scrollbackRows = scrollback;
        this.plainPaste = straightenPaste;
        this.pasteFilter = straightenPaste;
        this.confirmMultilinePaste = askMultilinePaste;
        this.clipboardWrites = remoteClipboard;
        this.twoExtraKeyRows = twoRowKeys;
        this.backSendsEsc = backIsEscape;
        this.termType = terminalType;
    }

    /** A copy with one value replaced, by name (the SharedPreferences key); the settings UI uses it to change one value. */
    public AppSettings with(String name, Object value) {
        // Each line keeps the current value unless name matches its key exactly (case-sensitive).
        // An unknown name matches none and yields an equal copy. The value is cast to the
        // setting's type: a wrong type throws ClassCastException, and null for an int or boolean
        // setting throws NullPointerException on unboxing. Example: with("scrollback", 5000) gives
        // a copy whose scrollback, scrollbackLines and scrollbackRows are all 5000.
        int fontSize = "fontSize".equals(name) ? (Integer) value : this.fontSize;
        String theme = "theme".equals(name) ? (String) value : this.theme;
        String font = "font".equals(name) ? (String) value : this.font;
        VolumeKeyMode volumeKeys = "volumeKeys".equals(name) ? (VolumeKeyMode) value : this.volumeKeys;
        boolean keepScreenOn = "keepScreenOn".equals(name) ? (Boolean) value : this.keepScreenOn;
        boolean extraKeys = "extraKeys".equals(name) ? (Boolean) value : this.extraKeys;
        boolean vibrateOnBell = "vibrateOnBell".equals(name) ? (Boolean) value : this.vibrateOnBell;
        boolean backIsEscape = "backIsEscape".equals(name) ? (Boolean) value : this.backIsEscape;
        int lockAfter = "lockAfter".equals(name) ? (Integer) value : this.lockAfter;
        int scrollback = "scrollback".equals(name) ? (Integer) value : this.scrollback;
        String terminalType = "terminalType".equals(name) ? (String) value : this.terminalType;
        boolean straightenPaste = "straightenPaste".equals(name) ? (Boolean) value : this.straightenPaste;
        SwipeMode swipe = "swipe".equals(name) ? (SwipeMode) value : this.swipe;
        boolean askBeforeAgent = "askBeforeAgent".equals(name) ? (Boolean) value : this.askBeforeAgent;
        boolean secretsStayHere = "secretsStayHere".equals(name) ? (Boolean) value : this.secretsStayHere;
        RemoteClipboardMode remoteClipboard = "remoteClipboard".equals(name) ? (RemoteClipboardMode) value : this.remoteClipboard;
        boolean askMultilinePaste = "askMultilinePaste".equals(name) ? (Boolean) value : this.askMultilinePaste;
        AppTheme appTheme = "appTheme".equals(name) ? (AppTheme) value : this.appTheme;
        // A list setting is replaced whole by the list passed in; there is no per-element update.
        List extraKeyList = "extraKeyList".equals(name) ? (List) value : this.extraKeyList;
        boolean twoRowKeys = "twoRowKeys".equals(name) ? (Boolean) value : this.twoRowKeys;
        List extraKeyTop = "extraKeyTop".equals(name) ? (List) value : this.extraKeyTop;
        List extraKeyBottom = "extraKeyBottom".equals(name) ? (List) value : this.extraKeyBottom;
        List extraKeyTop2 = "extraKeyTop2".equals(name) ? (List) value : this.extraKeyTop2;
        List extraKeyBottom2 = "extraKeyBottom2".equals(name) ? (List) value : this.extraKeyBottom2;
        boolean notifyBell = "notifyBell".equals(name) ? (Boolean) value : this.notifyBell;
        boolean autoReconnect = "autoReconnect".equals(name) ? (Boolean) value : this.autoReconnect;
        boolean keepAwake = "keepAwake".equals(name) ? (Boolean) value : this.keepAwake;
        String logFolder = "logFolder".equals(name) ? (String) value : this.logFolder;
        // Always a new instance, even when nothing was replaced, so callers that compare snapshots
        // should use equals rather than ==.
        return new AppSettings(fontSize, theme, font, volumeKeys, keepScreenOn, extraKeys, vibrateOnBell, backIsEscape, lockAfter, scrollback, terminalType, straightenPaste, swipe, askBeforeAgent, secretsStayHere, remoteClipboard, askMultilinePaste, appTheme, extraKeyList, twoRowKeys, extraKeyTop, extraKeyBottom, extraKeyTop2, extraKeyBottom2, notifyBell, autoReconnect, keepAwake, logFolder);
    }

    @Override
    public boolean equals(Object o) {
        // Same instance means equal without checking the fields.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof AppSettings)) {
            return false;
        }
        AppSettings other = (AppSettings) o;
        // Compares only the 28 primary values: primitives with ==, references with Objects.equals,
        // so two null fields count as equal. The aliases are skipped because they always match
        // their sources.
        return fontSize == other.fontSize
                && Objects.equals(theme, other.theme)
                && Objects.equals(font, other.font)
                && Objects.equals(volumeKeys, other.volumeKeys)
                && keepScreenOn == other.keepScreenOn
                && extraKeys == other.extraKeys
                && vibrateOnBell == other.vibrateOnBell
                && backIsEscape == other.backIsEscape
                && lockAfter == other.lockAfter
                && scrollback == other.scrollback
                && Objects.equals(terminalType, other.terminalType)
                && straightenPaste == other.straightenPaste
                && Objects.equals(swipe, other.swipe)
                && askBeforeAgent == other.askBeforeAgent
                && secretsStayHere == other.secretsStayHere
                && Objects.equals(remoteClipboard, other.remoteClipboard)
                && askMultilinePaste == other.askMultilinePaste
                && Objects.equals(appTheme, other.appTheme)
                && Objects.equals(extraKeyList, other.extraKeyList)
                && twoRowKeys == other.twoRowKeys
                && Objects.equals(extraKeyTop, other.extraKeyTop)
                && Objects.equals(extraKeyBottom, other.extraKeyBottom)
                && Objects.equals(extraKeyTop2, other.extraKeyTop2)
                && Objects.equals(extraKeyBottom2, other.extraKeyBottom2)
                && notifyBell == other.notifyBell
                && autoReconnect == other.autoReconnect
                && keepAwake == other.keepAwake
                && Objects.equals(logFolder, other.logFolder);
    }

    @Override
    public int hashCode() {
        // Hashes the same 28 values that equals compares, so equal settings always have equal hash
        // codes.
        return Objects.hash(fontSize, theme, font, volumeKeys, keepScreenOn, extraKeys, vibrateOnBell, backIsEscape, lockAfter, scrollback, terminalType, straightenPaste, swipe, askBeforeAgent, secretsStayHere, remoteClipboard, askMultilinePaste, appTheme, extraKeyList, twoRowKeys, extraKeyTop, extraKeyBottom, extraKeyTop2, extraKeyBottom2, notifyBell, autoReconnect, keepAwake, logFolder);
    }

    @Override
    public String toString() {
        // Lists the 28 primary values in constructor order and leaves out the aliases.
        return "AppSettings(fontSize=" + fontSize + ", theme=" + theme + ", font=" + font + ", volumeKeys=" + volumeKeys + ", keepScreenOn=" + keepScreenOn + ", extraKeys=" + extraKeys + ", vibrateOnBell=" + vibrateOnBell + ", backIsEscape=" + backIsEscape + ", lockAfter=" + lockAfter + ", scrollback=" + scrollback + ", terminalType=" + terminalType + ", straightenPaste=" + straightenPaste + ", swipe=" + swipe + ", askBeforeAgent=" + askBeforeAgent + ", secretsStayHere=" + secretsStayHere + ", remoteClipboard=" + remoteClipboard + ", askMultilinePaste=" + askMultilinePaste + ", appTheme=" + appTheme + ", extraKeyList=" + extraKeyList + ", twoRowKeys=" + twoRowKeys + ", extraKeyTop=" + extraKeyTop + ", extraKeyBottom=" + extraKeyBottom + ", extraKeyTop2=" + extraKeyTop2 + ", extraKeyBottom2=" + extraKeyBottom2 + ", notifyBell=" + notifyBell + ", autoReconnect=" + autoReconnect + ", keepAwake=" + keepAwake + ", logFolder=" + logFolder + ")";
    }
}
