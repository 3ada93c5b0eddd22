package unnamed;

import kotlin.jvm.functions.Function1;

// The connection form's device and line rows under the names ConnectionSettingsForm uses; they are ConnectionScreens' pickers.
public final class ConnectionFields {
    private ConnectionFields() {
    }

    /** USB serial: the adapter picker (device key and its label). */
    public static void serialFields(String device, String deviceLabel, yk0 onSelect, ql0 composer, int changed) {
        ConnectionScreens.usbAdapterPicker(device, deviceLabel, onSelect, composer, changed);
    }

    /** Bluetooth serial: the paired-device picker. */
    public static void bluetoothFields(String device, String deviceLabel, String address, yk0 onSelect, ql0 composer, int changed) {
        ConnectionScreens.deviceSelector(device, deviceLabel, address, onSelect, composer, changed);
    }

    /** Raw TCP, USB and Bluetooth serial: the line settings (Enter sends, echo; baud and framing for serial). */
    public static void transportOptions(Protocol type, SerialConfig settings, Function1<Object, Object> onChange, ql0 composer, int changed) {
        ConnectionScreens.lineSettingsEditor(type, settings, onChange, composer, changed);
    }
}
