// Replaces usb-serial-for-android (not served by any registry): finds the attached USB serial adapters: FTDI,
// Silicon Labs CP210x, WCH CH34x and Prolific PL2303 chips (their own drivers) and any device with a CDC-ACM
// interface. Hardware flow control is not offered (getSupportedFlowControl is NONE only).
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

public class UsbSerialProber {
    private static final UsbSerialProber DEFAULT = new UsbSerialProber();

    public static UsbSerialProber getDefaultProber() {
        return DEFAULT;
    }

    public List<UsbSerialDriver> findAllDrivers(UsbManager usbManager) {
        List<UsbSerialDriver> result = new ArrayList<>();
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            UsbSerialDriver driver = probeDevice(device);
            if (driver != null) result.add(driver);
        }
        return result;
    }

    public UsbSerialDriver probeDevice(UsbDevice device) {
        if (device.getVendorId() == 0x0403) return new FtdiSerialDriver(device);
        if (device.getVendorId() == 0x10c4) return new Cp21xxSerialDriver(device);
        if (device.getVendorId() == 0x1a86) return new Ch34xSerialDriver(device);
        if (device.getVendorId() == 0x067b) return new ProlificSerialDriver(device);
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_COMM
                    || usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA) {
                return new CdcAcmSerialDriver(device);
            }
        }
        if (CdcAcmSerialDriver.isKnownVendorChip(device.getVendorId())) {
            return new CdcAcmSerialDriver(device);
        }
        return null;
    }
}
