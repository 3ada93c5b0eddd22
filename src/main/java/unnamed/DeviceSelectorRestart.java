/*
 * Re-runs the Bluetooth device picker when Compose asks for a fresh pass. It rebuilds the picker
 * from the stored selection, pending device, label and onSelect.
 */
package unnamed;

// Restart of ConnectionScreens.deviceSelector (the Bluetooth device picker).
public final class DeviceSelectorRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final String selectedDevice;
    public final String pendingDevice;
    public final String pendingLabel;
    public final yk0 onSelect;
    public final int changed;

    public DeviceSelectorRestart(String selectedDevice, String pendingDevice, String pendingLabel, yk0 onSelect, int changed, byte kind) {
        this.kind = kind;
        this.selectedDevice = selectedDevice;
        this.pendingDevice = pendingDevice;
        this.pendingLabel = pendingLabel;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // ORing in 1 sets the force bit, so the re-run body does not skip. updateChangedFlags
        // turns the stored bits into the form a new call expects.
        ConnectionScreens.deviceSelector(this.selectedDevice, this.pendingDevice, this.pendingLabel, this.onSelect,
                AppContent.composer(composer), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
