/*
 * Process-wide app settings held in one Store seeded with default AppSettings. Reads go through
 * getSettings and its aliases. updateSettings changes the Store and then writes every field to
 * SharedPreferences. prefs must be set before readList or updateSettings runs, and both fail when
 * it is null. Extra-key lists are stored as JSON strings through Vault.json.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;
import kotlin.jvm.functions.Function1;

public abstract class SettingsStore {
	/**
	 * Must be assigned before readList or updateSettings is called; nothing in this class sets it.
	 */
	public static SharedPreferences prefs;
	public static final Store defaultSettings;
	public static final Store settings;

	static {
		// Defaults are built once at class load. settings, settingsState and defaultSettings all
		// refer to this one Store.
		defaultSettings = Stores.create(
			new AppSettings(14, "Whelk", "Fira Mono", VolumeKeyMode.FONT_SIZE, false, true, true, false, -1, 5000, "xterm-256color", true, SwipeMode.SESSIONS, true,
				false, RemoteClipboardMode.ASK, true, AppTheme.DARK, KeyMapping.allKeys, true, KeyMapping.firstRow, KeyMapping.secondRow, KeyMapping.thirdRow, KeyMapping.fourthRow, true,
				true, false, null));
		settings = defaultSettings;
	}

	public static AppSettings getSettings() {
		// Returns the Store's current value, which is no longer the defaults once updateSettings
		// has run.
		return (AppSettings) defaultSettings.getValue();
	}

	public static List readList(String key) {
		SharedPreferences preferences = prefs;
		List list = null;
		Object value = null;
		// With prefs unset, this fails before any read.
		if (preferences == null) {
			PlatformRadioButtonRole.throwUninitialized("prefs");
			throw null;
		}
		// A missing key gives null, and readList then returns null.
		String string = preferences.getString(key, null);
		if (string != null) {
			Object decoded;
			// Any decoding error is caught and wrapped in a ResultFailure so it does not escape.
			try {
				Vault.Companion.getClass();
				decoded = (List) Vault.json.decodeFromString(BaseSession.listSerializer(ExtraKey.Companion.serializer()), string);
			} catch (Throwable e) {
				decoded = new ResultFailure(e);
			}
			// A failure leaves value null, so a string that does not decode as a list of ExtraKey
			// also returns null. A stored "[]" gives an empty list.
			if (!(decoded instanceof ResultFailure)) {
				value = decoded;
			}
			list = (List) value;
		}
		return list;
	}

	public static void updateSettings(Function1<Object, Object> update) {
		Store store = defaultSettings;
		// The Store is updated before prefs is checked, so with prefs unset the in-memory settings
		// still change before the call throws.
		AppSettings newSettings = (AppSettings) update.invoke(store.getValue());
		store.setValue(newSettings);
		SharedPreferences preferences = prefs;
		if (preferences == null) {
			PlatformRadioButtonRole.throwUninitialized("prefs");
			throw null;
		}
		// Enum fields are saved by name(); the other fields use the put method for their own type.
		SharedPreferences.Editor editor = preferences.edit().putInt("fontSize", newSettings.fontSize)
			.putString("theme", newSettings.theme).putString("font", newSettings.font)
			.putString("volumeKeys", newSettings.volumeKeys.name()).putBoolean("keepScreenOn", newSettings.keepScreenOn)
			.putBoolean("extraKeys", newSettings.extraKeys).putBoolean("vibrateOnBell", newSettings.vibrateOnBell)
			.putBoolean("backIsEscape", newSettings.backIsEscape).putInt("lockAfter", newSettings.lockAfter)
			.putInt("scrollback", newSettings.scrollback).putString("terminalType", newSettings.terminalType)
			.putBoolean("straightenPaste", newSettings.straightenPaste).putString("swipe", newSettings.swipe.name())
			.putBoolean("askBeforeAgent", newSettings.askBeforeAgent).putBoolean("secretsStayHere", newSettings.secretsStayHere)
			.putString("remoteClipboard", newSettings.remoteClipboard.name()).putBoolean("askMultilinePaste", newSettings.askMultilinePaste)
			.putString("appTheme", newSettings.appTheme.name()).putBoolean("notifyBell", newSettings.notifyBell)
			.putBoolean("autoReconnect", newSettings.autoReconnect).putBoolean("keepAwake", newSettings.keepAwake)
			.putString("logFolder", newSettings.logFolder);
		Vault.Companion.getClass();
		// Each key list is encoded with the same ExtraKey list serializer that readList decodes
		// with, so readList can read these keys back.
		editor = editor
			.putString("extraKeyList", Vault.json.encodeToString(BaseSession.listSerializer(ExtraKey.Companion.serializer()), newSettings.extraKeyList))
			.putBoolean("twoRowKeys", newSettings.twoRowKeys)
			.putString("extraKeyTop", Vault.json.encodeToString(BaseSession.listSerializer(ExtraKey.Companion.serializer()), newSettings.extraKeyTop))
			.putString("extraKeyBottom", Vault.json.encodeToString(BaseSession.listSerializer(ExtraKey.Companion.serializer()), newSettings.extraKeyBottom))
			.putString("extraKeyTop2", Vault.json.encodeToString(BaseSession.listSerializer(ExtraKey.Companion.serializer()), newSettings.extraKeyTop2))
			.putString("extraKeyBottom2", Vault.json.encodeToString(BaseSession.listSerializer(ExtraKey.Companion.serializer()), newSettings.extraKeyBottom2));
		// apply() updates the in-memory preferences at once and writes to disk in the background
		// without reporting the result.
		editor.apply();
	}

	/** The settings Store under the name WhelkApp uses. */
	public static final Store settingsState = defaultSettings;

	/** The current settings (= getSettings). */
	public static AppSettings get() {
		return getSettings();
	}

	/** The current settings (= getSettings). */
	public static AppSettings current() {
		return getSettings();
	}

	/** Replaces the settings with fn(current) and writes them to prefs (= updateSettings). */
	public static void update(kotlin.jvm.functions.Function1 fn) {
		updateSettings(fn);
	}
}
