package unnamed;

// Starts a system picker or permission request: kind 7 asks for Bluetooth's "Nearby devices" permission, kinds 8, 10
// (font) and 11 (colours) open any file (OpenDocument), kind 12 picks a folder (OpenDocumentTree, no start folder).
public final class LaunchAction implements jk0, ButtonConfig {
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
        } else if (this.kind == 12) {
            this.launcher.launch(null);
        } else {
            this.launcher.launch(new String[]{"*/*"});
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        return a();
    }
}
