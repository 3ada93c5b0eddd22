package unnamed;

// Starts a system picker or permission request: kind 7 asks for Bluetooth's "Nearby devices" permission, kind 8 opens any file.
public final class LaunchAction implements jk0 {
    public final byte kind;
    public final Launcher launcher;

    public LaunchAction(Launcher launcher, byte kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object a() {
        if (this.kind == 7) {
            this.launcher.launch(android.Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            this.launcher.launch(new String[]{"*/*"});
        }
        return kotlin.Unit.INSTANCE;
    }
}
