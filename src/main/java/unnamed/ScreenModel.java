package unnamed;

// The model a SettingsScreenContent screen belongs to; its menu's back action hands it to the screen's back callback.
public interface ScreenModel {
}
