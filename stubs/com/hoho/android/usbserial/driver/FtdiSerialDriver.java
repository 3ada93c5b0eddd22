// Replaces usb-serial-for-android (not served by any registry): FTDI adapters (vendor 0x0403: FT232R, FT232H,
// FT2232 ...). Each 64-byte packet read starts with two modem-status bytes, which are removed.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;

import java.io.IOException;

/**
 * Makes one port per adapter, unlike the library, which makes one per interface on multi-port
 * chips such as the FT2232.
 */
public class FtdiSerialDriver extends SinglePortDriver {
    private static final int REQTYPE_HOST_TO_DEVICE = 0x40;
    private static final int SIO_RESET = 0;
    private static final int SIO_MODEM_CTRL = 1;
    private static final int SIO_SET_BAUD_RATE = 3;
    private static final int SIO_SET_DATA = 4;

    public FtdiSerialDriver(UsbDevice device) {
        super(device);
    }

    @Override
    protected UsbSerialPort newPort(UsbDevice device) {
        return new FtdiSerialPort(this, device);
    }

    static final class FtdiSerialPort extends CommonUsbSerialPort {
        FtdiSerialPort(UsbSerialDriver driver, UsbDevice device) {
            super(driver, device);
        }

        private int index() {
            return (dataInterface == null ? 0 : dataInterface.getId()) + 1;
        }

        @Override
        protected void openInit() throws IOException {
            vendorOut(REQTYPE_HOST_TO_DEVICE, SIO_RESET, 0, index(), null);
        }

        @Override
        protected int filterRead(byte[] buffer, int length) {
            int packetSize = readEndpoint.getMaxPacketSize();
            int out = 0;
            for (int start = 0; start < length; start += packetSize) {
                int end = Math.min(start + packetSize, length);
                for (int i = start + 2; i < end; i++) buffer[out++] = buffer[i];
            }
            return out;
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            // 3 MHz base clock; the divisor's fraction (in eighths) is encoded by a fixed table.
            int divisor8 = (24000000 + baudRate) / (2 * baudRate);
            int whole = divisor8 >> 3;
            int[] fractionCode = {0, 3, 2, 4, 1, 5, 6, 7};
            int encoded = whole | (fractionCode[divisor8 & 7] << 14);
            if (encoded == 1) encoded = 0; // 3000000 baud
            else if (encoded == 0x4001) encoded = 1; // 2000000 baud
            int value = encoded & 0xffff;
            int index = ((encoded >> 16) & 0xffff) | (index() & 0xff00) | index();
            vendorOut(REQTYPE_HOST_TO_DEVICE, SIO_SET_BAUD_RATE, value, index, null);
            // Unknown stop-bit values become 2 here rather than being rejected as in the library.
            int stop = stopBits == STOPBITS_1 ? 0 : stopBits == STOPBITS_1_5 ? 1 : 2;
            vendorOut(REQTYPE_HOST_TO_DEVICE, SIO_SET_DATA, dataBits | (parity << 8) | (stop << 11), index(), null);
        }

        @Override
        protected void setControlLines() throws IOException {
            vendorOut(REQTYPE_HOST_TO_DEVICE, SIO_MODEM_CTRL, 0x0300 | (dtr ? 1 : 0) | (rts ? 2 : 0), index(), null);
        }
    }
}
