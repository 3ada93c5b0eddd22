// Replaces usb-serial-for-android (not served by any registry): the USB CDC-ACM driver (Arduino, most modern
// adapters) over Android's UsbDeviceConnection: SET_LINE_CODING, SET_CONTROL_LINE_STATE and bulk transfers.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbInterface;

import java.io.IOException;

public class CdcAcmSerialDriver extends SinglePortDriver {
    public CdcAcmSerialDriver(UsbDevice device) {
        super(device);
    }

    @Override
    protected UsbSerialPort newPort(UsbDevice device) {
        return new CdcAcmSerialPort(device);
    }

    static boolean isKnownVendorChip(int vendorId) {
        return false;
    }

    /** The bulk data interface is the common port's; the communication-class interface takes the line requests. */
    public final class CdcAcmSerialPort extends CommonUsbSerialPort {
        private static final int USB_RECIP_INTERFACE = 0x01;
        private static final int USB_RT_ACM = UsbConstants.USB_TYPE_CLASS | USB_RECIP_INTERFACE;
        private static final int SET_LINE_CODING = 0x20;
        private static final int SET_CONTROL_LINE_STATE = 0x22;

        private UsbInterface controlInterface;

        CdcAcmSerialPort(UsbDevice device) {
            super(CdcAcmSerialDriver.this, device);
        }

        @Override
        protected void openInit() throws IOException {
            for (int i = 0; i < device.getInterfaceCount() && controlInterface == null; i++) {
                UsbInterface usbInterface = device.getInterface(i);
                if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_COMM) controlInterface = usbInterface;
            }
            if (controlInterface != null && !connection.claimInterface(controlInterface, true)) {
                throw new IOException("Couldn't claim the control interface");
            }
        }

        @Override
        public void close() throws IOException {
            UsbDeviceConnection c = connection;
            if (c != null && controlInterface != null) c.releaseInterface(controlInterface);
            super.close();
        }

        private void control(int request, int value, byte[] data) throws IOException {
            int index = controlInterface != null ? controlInterface.getId() : 0;
            vendorOut(USB_RT_ACM, request, value, index, data);
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            // Only the baud rate is checked in this stub. The library's CDC-ACM driver also
            // rejects data bits outside 5 to 8 and unknown stop-bit values with
            // IllegalArgumentException; here any stop value other than 1 or 1.5 is sent as 2.
            if (baudRate <= 0) throw new IllegalArgumentException("Bad baud rate " + baudRate);
            byte stop = (byte) (stopBits == STOPBITS_1 ? 0 : stopBits == STOPBITS_1_5 ? 1 : 2);
            byte[] coding = {
                    (byte) (baudRate & 0xff), (byte) ((baudRate >> 8) & 0xff),
                    (byte) ((baudRate >> 16) & 0xff), (byte) ((baudRate >> 24) & 0xff),
                    stop, (byte) parity, (byte) dataBits};
            control(SET_LINE_CODING, 0, coding);
        }

        @Override
        protected void setControlLines() throws IOException {
            control(SET_CONTROL_LINE_STATE, (dtr ? 1 : 0) | (rts ? 2 : 0), null);
        }
    }
}
