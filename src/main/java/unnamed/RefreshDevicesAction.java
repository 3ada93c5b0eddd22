/*
 * Refreshes the list held in devices. Kind 3 stores the paired Bluetooth devices. Any other kind
 * probes attached USB serial drivers and stores one key/label pair per driver, replacing the
 * previous list.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbManager;

import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialProber;

import java.util.ArrayList;

// "Look again" of the device pickers: kind 0 probes the USB serial adapters again (key, label pairs), kind 3 re-reads the paired Bluetooth devices.
public final class RefreshDevicesAction implements jk0 {
    public final byte kind;
    public final Context context;
    public final dd1 devices;

    public RefreshDevicesAction(Context context, dd1 devices, byte kind) {
        this.kind = kind;
        this.context = context;
        this.devices = devices;
    }

    @Override
    public final Object a() {
        // The kind 3 check comes first, so only kind 3 skips USB probing.
        if (this.kind == 3) {
            this.devices.setValue(BluetoothDevices.pairedDevices(this.context));
            return kotlin.Unit.INSTANCE;
        }
        ArrayList pairs = new ArrayList();
        UsbManager usbManager = this.context.getSystemService(UsbManager.class);
        // Without a UsbManager the list is set to empty rather than left as it was, just as when
        // no driver is found.
        if (usbManager != null) {
            for (UsbSerialDriver driver : UsbSerialProber.getDefaultProber().findAllDrivers(usbManager)) {
                UsbPortEntry port = new UsbPortEntry(driver);
                pairs.add(new pl1(port.key(), port.label()));
            }
        }
        this.devices.setValue(pairs);
        return kotlin.Unit.INSTANCE;
    }
}
