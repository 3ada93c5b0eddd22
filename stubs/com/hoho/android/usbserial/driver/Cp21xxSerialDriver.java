// Replaces usb-serial-for-android (not served by any registry): Silicon Labs CP210x adapters (vendor 0x10c4).
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;

import java.io.IOException;

/**
 * Makes one port per adapter, unlike the library, which makes one per interface on multi-port
 * chips such as the CP2105.
 */
public class Cp21xxSerialDriver extends SinglePortDriver {
    private static final int REQTYPE_HOST_TO_DEVICE = 0x41;
    private static final int IFC_ENABLE = 0x00;
    private static final int SET_LINE_CTL = 0x03;
    private static final int SET_MHS = 0x07;
    private static final int SET_BAUDRATE = 0x1E;

    public Cp21xxSerialDriver(UsbDevice device) {
        super(device);
    }

    @Override
    protected UsbSerialPort newPort(UsbDevice device) {
        return new Cp21xxSerialPort(this, device);
    }

    static final class Cp21xxSerialPort extends CommonUsbSerialPort {
        Cp21xxSerialPort(UsbSerialDriver driver, UsbDevice device) {
            super(driver, device);
        }

        private int index() {
            return dataInterface == null ? 0 : dataInterface.getId();
        }

        @Override
        protected void openInit() throws IOException {
            vendorOut(REQTYPE_HOST_TO_DEVICE, IFC_ENABLE, 1, index(), null);
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            byte[] baud = {(byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24)};
            vendorOut(REQTYPE_HOST_TO_DEVICE, SET_BAUDRATE, 0, index(), baud);
            // Unknown stop-bit values become 2 here; the library throws.
            int stop = stopBits == STOPBITS_1 ? 0 : stopBits == STOPBITS_1_5 ? 1 : 2;
            vendorOut(REQTYPE_HOST_TO_DEVICE, SET_LINE_CTL, (dataBits << 8) | (parity << 4) | stop, index(), null);
        }

        @Override
        protected void setControlLines() throws IOException {
            vendorOut(REQTYPE_HOST_TO_DEVICE, SET_MHS, 0x0300 | (dtr ? 1 : 0) | (rts ? 2 : 0), index(), null);
        }
    }
}
