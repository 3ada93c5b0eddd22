// Replaces usb-serial-for-android (not served by any registry): what each one-port adapter's driver shares.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;

import java.util.Collections;
import java.util.List;

public abstract class SinglePortDriver implements UsbSerialDriver {
    private final UsbDevice device;
    private final List<UsbSerialPort> ports;

    protected SinglePortDriver(UsbDevice device) {
        this.device = device;
        this.ports = Collections.singletonList(newPort(device));
    }

    /** The adapter's one port (called while this driver is being made). */
    protected abstract UsbSerialPort newPort(UsbDevice device);

    @Override
    public UsbDevice getDevice() {
        return device;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return ports;
    }
}
