// Replaces usb-serial-for-android (not served by any registry): WCH CH340/CH341 adapters (vendor 0x1a86), driven
// through the chip's vendor requests (line control register, baud-rate factor/divisor, modem lines).
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;

import java.io.IOException;

public class Ch34xSerialDriver extends SinglePortDriver {
    public Ch34xSerialDriver(UsbDevice device) {
        super(device);
    }

    @Override
    protected UsbSerialPort newPort(UsbDevice device) {
        return new Ch34xSerialPort(this, device);
    }

    static final class Ch34xSerialPort extends CommonUsbSerialPort {
        private static final int REQTYPE_VENDOR_OUT = 0x40;
        private static final int REQ_WRITE_REG = 0x9a;
        private static final int REQ_SERIAL_INIT = 0xa1;
        private static final int REQ_MODEM_CTRL = 0xa4;
        private static final int LCR_ENABLE_RX = 0x80;
        private static final int LCR_ENABLE_TX = 0x40;
        private static final int LCR_MARK_SPACE = 0x20;
        private static final int LCR_PAR_EVEN = 0x10;
        private static final int LCR_ENABLE_PAR = 0x08;
        private static final int LCR_STOP_BITS_2 = 0x04;

        Ch34xSerialPort(UsbSerialDriver driver, UsbDevice device) {
            super(driver, device);
        }

        private void out(int request, int value, int index) throws IOException {
            vendorOut(REQTYPE_VENDOR_OUT, request, value, index, null);
        }

        @Override
        protected void openInit() throws IOException {
            out(REQ_SERIAL_INIT, 0, 0);
            setBaudRate(9600);
            out(REQ_WRITE_REG, 0x2518, LCR_ENABLE_RX | LCR_ENABLE_TX | 3);
            out(REQ_SERIAL_INIT, 0x501f, 0xd90a);
            setBaudRate(9600);
            setControlLines();
        }

        private void setBaudRate(int baudRate) throws IOException {
            long factor;
            long divisor;
            if (baudRate == 921600) {
                divisor = 7;
                factor = 0xf300;
            } else {
                factor = 1532620800L / baudRate;
                divisor = 3;
                while (factor > 0xfff0 && divisor > 0) {
                    factor >>= 3;
                    divisor--;
                }
                if (factor > 0xfff0) throw new IOException("Baud rate " + baudRate + " is too low for this adapter");
                factor = 0x10000 - factor;
            }
            divisor |= 0x0080;
            out(REQ_WRITE_REG, 0x1312, (int) ((factor & 0xff00) | divisor));
            out(REQ_WRITE_REG, 0x0f2c, (int) (factor & 0xff));
        }

        @Override
        protected void setControlLines() throws IOException {
            out(REQ_MODEM_CTRL, ~((dtr ? 0x20 : 0) | (rts ? 0x40 : 0)) & 0xffff, 0);
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            if (baudRate <= 0) throw new IllegalArgumentException("Bad baud rate " + baudRate);
            setBaudRate(baudRate);
            // This stub clamps data bits into 5 to 8, and an unknown parity falls through to no
            // parity below. The library's CH34x driver throws IllegalArgumentException for either.
            int lcr = LCR_ENABLE_RX | LCR_ENABLE_TX | Math.max(0, Math.min(3, dataBits - 5));
            switch (parity) {
                case PARITY_ODD:
                    lcr |= LCR_ENABLE_PAR;
                    break;
                case PARITY_EVEN:
                    lcr |= LCR_ENABLE_PAR | LCR_PAR_EVEN;
                    break;
                case PARITY_MARK:
                    lcr |= LCR_ENABLE_PAR | LCR_MARK_SPACE;
                    break;
                case PARITY_SPACE:
                    lcr |= LCR_ENABLE_PAR | LCR_MARK_SPACE | LCR_PAR_EVEN;
                    break;
                default:
                    break;
            }
            if (stopBits == STOPBITS_2) lcr |= LCR_STOP_BITS_2;
            else if (stopBits == STOPBITS_1_5) throw new UnsupportedOperationException("1.5 stop bits");
            out(REQ_WRITE_REG, 0x2518, lcr);
        }
    }
}
