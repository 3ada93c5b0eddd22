// Replaces usb-serial-for-android (not served by any registry): Prolific PL2303 adapters (vendor 0x067b): the chip's
// vendor start-up sequence, then CDC-style line coding and control-line requests.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;

import java.io.IOException;

/**
 * The PL2303 variants are not told apart here, so every chip gets the same start-up sequence and
 * requests; the library detects the chip type and treats the HXN differently.
 */
public class ProlificSerialDriver extends SinglePortDriver {
    public ProlificSerialDriver(UsbDevice device) {
        super(device);
    }

    @Override
    protected UsbSerialPort newPort(UsbDevice device) {
        return new ProlificSerialPort(this, device);
    }

    static final class ProlificSerialPort extends CommonUsbSerialPort {
        private static final int VENDOR_READ_TYPE = 0xC0;
        private static final int VENDOR_WRITE_TYPE = 0x40;
        private static final int VENDOR_REQUEST = 0x01;
        private static final int CLASS_TYPE = 0x21;
        private static final int SET_LINE_CODING = 0x20;
        private static final int SET_CONTROL_LINE_STATE = 0x22;

        ProlificSerialPort(UsbSerialDriver driver, UsbDevice device) {
            super(driver, device);
        }

        private void vendorIn(int value, int index) throws IOException {
            byte[] buffer = new byte[1];
            int n = requireOpen().controlTransfer(VENDOR_READ_TYPE, VENDOR_REQUEST, value, index, buffer, 1, 5000);
            if (n != 1) throw new IOException("PL2303 start-up read 0x" + Integer.toHexString(value) + " failed");
        }

        private void vendorWrite(int value, int index) throws IOException {
            vendorOut(VENDOR_WRITE_TYPE, VENDOR_REQUEST, value, index, null);
        }

        @Override
        protected void openInit() throws IOException {
            vendorIn(0x8484, 0);
            vendorWrite(0x0404, 0);
            vendorIn(0x8484, 0);
            vendorIn(0x8383, 0);
            vendorIn(0x8484, 0);
            vendorWrite(0x0404, 1);
            vendorIn(0x8484, 0);
            vendorIn(0x8383, 0);
            vendorWrite(0, 1);
            vendorWrite(1, 0);
            vendorWrite(2, 0x44);
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            if (baudRate <= 0) throw new IllegalArgumentException("Bad baud rate " + baudRate);
            // Unknown stop-bit values become 2 here; the library rejects them.
            byte stop = (byte) (stopBits == STOPBITS_1 ? 0 : stopBits == STOPBITS_1_5 ? 1 : 2);
            byte[] coding = {
                    (byte) (baudRate & 0xff), (byte) ((baudRate >> 8) & 0xff),
                    (byte) ((baudRate >> 16) & 0xff), (byte) ((baudRate >> 24) & 0xff),
                    stop, (byte) parity, (byte) dataBits};
            vendorOut(CLASS_TYPE, SET_LINE_CODING, 0, 0, coding);
        }

        @Override
        protected void setControlLines() throws IOException {
            vendorOut(CLASS_TYPE, SET_CONTROL_LINE_STATE, (dtr ? 1 : 0) | (rts ? 2 : 0), 0, null);
        }
    }
}
