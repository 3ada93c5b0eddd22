package unnamed;

/** The settings under the name the backup export reads (SettingsStore.get()). */
public final class ExportSettings {
    private ExportSettings() {
    }

    public static AppSettings get() {
        return SettingsStore.get();
    }
}
