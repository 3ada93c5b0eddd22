package unnamed;

// Settings buttons that capture nothing: 16 stops recording sessions to a folder, 17 and 18 make the text one step smaller or larger.
public final class SettingsCommand implements ButtonConfig {
    public final byte kind;

    public SettingsCommand(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 16) {
            SettingsUpdater.set("logFolder", null);
        } else {
            final int step = this.kind == 17 ? -1 : 1;
            SettingsStore.update(settings -> ((AppSettings) settings).with("fontSize",
                    Math.max(6, Math.min(40, ((AppSettings) settings).fontSize + step))));
        }
        return kotlin.Unit.INSTANCE;
    }
}
