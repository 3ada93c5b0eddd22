// A USB serial adapter as the connection settings list it: key = the device name (what Connection.device stores),
// label = "product (vendor:product ids)".
package unnamed;

import android.hardware.usb.UsbDevice;

import com.hoho.android.usbserial.driver.UsbSerialDriver;

public final class UsbPortEntry {
    public final UsbSerialDriver driver;

    public UsbPortEntry(UsbSerialDriver driver) {
        this.driver = driver;
    }

    public UsbDevice getDevice() {
        return driver.getDevice();
    }

    public String getDeviceName() {
        return getDevice().getDeviceName();
    }

    public String getDisplayName() {
        UsbDevice device = getDevice();
        String product = device.getProductName();
        String ids = String.format("%04x:%04x", device.getVendorId(), device.getProductId());
        return product == null || product.length() == 0 ? "USB adapter " + ids : product + " (" + ids + ")";
    }

    public String key() {
        return getDeviceName();
    }

    public String label() {
        return getDisplayName();
    }
}
