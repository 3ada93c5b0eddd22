package unnamed;

// The open/closed state of a SettingsScreenContent screen (a MutableState<Boolean>; StateAction kind 6 closes it).
public interface ScreenState extends Source {
}
